// Stand-in for kotlinx.coroutines' launch under R8's name (sy0.H), only as MultiCaseSuspendLambda's unreached library
// case 0 calls it with its unidentified block d; the app's own launches call kotlinx's BuildersKt.launch.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class sy0 {
    private sy0() {
    }

    public static Job H(CoroutineScope scope, Object context, Object start, d block, int mask) {
        // Throws instead of launching a job.
        throw new UnsupportedOperationException("library case without a coroutine scope of its own");
    }
}
