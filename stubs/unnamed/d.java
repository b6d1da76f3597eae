// Stand-in for an R8-merged library suspend lambda (kind 15: runs with the previous job of an sv owner), only as
// MultiCaseSuspendLambda's unreached library case 0 builds it; it holds its arguments and has no body of its own.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class d {
    public final Job previous;
    public final sv owner;
    public final int kind;

    public d(Job previous, sv owner, Continuation completion, int kind) {
        this.previous = previous;
        this.owner = owner;
        this.kind = kind;
    }
}
