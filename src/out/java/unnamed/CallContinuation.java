/*
 * Suspended frame for CallExecutor.execute that keeps its cursor, request and response between
 * resumptions; on resume it records the result, sets the sign bit of stateBits and re-enters
 * execute.
 */
package unnamed;

public final class CallContinuation extends BaseContinuation {
    public ResultCursor cursor;
    public CallRequest request;
    public CallResponse response;
    public Object result;
    public int stateBits;

    public CallContinuation(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return CallExecutor.execute(null, 0L, this);
    }
}
