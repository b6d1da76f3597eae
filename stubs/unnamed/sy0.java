// Stand-in for kotlinx.coroutines' launch under R8's name (sy0.H), only as MultiCaseSuspendLambda's unreached library
// case 0 calls it with R8's types; the app's own launches go through CoroutineLauncher.launch.
package unnamed;

public final class sy0 {
    private sy0() {
    }

    public static v42 H(bv scope, Object context, Object start, d block, int mask) {
        throw new UnsupportedOperationException("library case without a coroutine scope of its own");
    }
}
