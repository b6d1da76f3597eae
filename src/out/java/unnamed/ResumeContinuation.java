/*
 * Suspended frame for CoroutineOwner.run that holds the stream between resumptions; on resume it
 * records the result, sets the sign bit of stateBits and calls run with itself.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public final CoroutineOwner owner;
    public DataStream stream;
    public Object result;
    public int stateBits;

    public ResumeContinuation(CoroutineOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
