/*
 * Keeps the frame and suspend lambda that su0.d needs across a suspension, along with the result
 * and the label, and re-enters su0.d with itself when p is called.
 */
package unnamed;

/**
 * Continuation state that resumes {@code su0.d}.
 */
public final class StateContinuation extends Continuation2 {
    public l71 frame;
    public SuspendLambda2 suspendLambda;
    public final su0 owner;

    public StateContinuation(su0 composable, Continuation2 Continuation2) {
        super(Continuation2);
        this.owner = composable;
    }

    public Object result;
    public int label;
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, null, this);
    }
}
