/*
 * A continuation frame for Suspender.execute. On resume it stores the result, sets the top bit of
 * labelBits, and calls execute again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationState2 {
    public SuspendingContinuation(Suspender suspender, ContinuationState2 continuation) {
        super(continuation);
        this.owner = suspender;
    }

    public EmptyContinuation continuationState;

    public Object result;

    public int labelBits;

    public final Suspender owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
