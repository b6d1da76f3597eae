/*
 * Suspended frame for CoroutineCaller.call; on resume it saves the result, sets the sign bit of
 * stateBits and re-enters call with itself as the continuation.
 */
package unnamed;

public final class ReturnContinuation extends BaseContinuation {
    public final CoroutineCaller owner;
    public int stateBits;
    public Object result;

    public ReturnContinuation(CoroutineCaller owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.call(this);
    }
}
