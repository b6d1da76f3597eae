/*
 * Base for coroutine jobs that combine a parent context with themselves and report their end
 * through two overridable hooks, onCancelled and onSuccess. Results arrive through g, which wraps
 * a failure in a ho record before passing it to W, and forwards W's output to z unless it is a
 * sentinel. a0 sends a final state to onCancelled when it is a ho record and to onSuccess
 * otherwise. start picks how to run the block from the ordinal of its start mode.
 */
package unnamed;

public abstract class AbstractCoroutine extends co0 implements gt, bv {
    public final su context;

    public AbstractCoroutine(su parentContext, boolean active) {
        super(active);
        // S receives the element the parent context returns for key cp1.I before the context field
        // is built.
        S((un0) parentContext.p(cp1.I));
        this.context = parentContext.m(this);
    }

    @Override
    public final String G() {
        return this.getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void R(io exception) {
        ah2.R(this.context, exception);
    }

    public void onCancelled(Throwable cause, boolean handled) {}

    @Override
    public final void a0(Object state) {
        if (state instanceof ho) {
            final ho completed = (ho) state;
            final Throwable cause = completed.a;
            // The handled flag is read as a volatile int at offset ho.b on the record; only the
            // value 1 counts as handled.
            boolean handled = dc.a.getIntVolatile(completed, ho.b) == 1;
            onCancelled(cause, handled);
        } else onSuccess(state);
    }

    @Override
    public final su e() {
        return this.context;
    }

    public void onSuccess(Object value) {
    }

    @Override
    public final void g(Object result) {
        final Throwable e = kr1.a(result);
        // kr1.a yields the throwable inside result, or null; a failure becomes a ho record with
        // its flag false.
        final Object wrappedE = e != null ? new ho(e, false) : result;
        final Object obj = W(wrappedE);
        // When W returns ns1.h, z is not called.
        if (obj == ns1.h) return;
        z(obj);
    }

    @Override
    public final su j() {
        return this.context;
    }

    public final void start(ev start, AbstractCoroutine receiver, be0 block) {
        Throwable th;
        Object result;
        // Ordinal 0 starts the block through the sy0 chain and ah2.b0; 1 does nothing; 2 builds it
        // and resumes with qi2.a, letting exceptions escape; 3 runs it directly; any other ordinal
        // calls ib.m.
        int ordinal = start.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ib.m();
                        return;
                    }
                    try {
                        final su coroutineContext = this.context;
                        // The value from t4.Q is restored in finally, so it is put back even when
                        // the block throws.
                        Object previous = t4.Q(coroutineContext, null);
                        try {
                            if (block instanceof ne) {
                                ah2.j(2, block);
                                result = block.f(receiver, this);
                            } else result = sy0.c0(block, receiver, this);
                        } finally {
                            t4.H(coroutineContext, previous);
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        // An l10 is unwrapped to its field d before the throwable is recorded as a
                        // jr1 result.
                        if (th instanceof l10) th = ((l10) th).d;
                        g(new jr1(th));
                        return;
                    }
                    // A COROUTINE_SUSPENDED result means completion comes later, so g is not
                    // called now.
                    if (result != cv.COROUTINE_SUSPENDED) g(result);
                } else {
                    block.getClass();
                    sy0.D(sy0.w(receiver, this, block)).g(qi2.a);
                }
                return;
            }
            return;
        }
        try {
            ah2.b0(sy0.D(sy0.w(receiver, this, block)), qi2.a);
        } catch (Throwable e) {
            th = e;
            if (th instanceof l10) th = ((l10) th).d;
            g(new jr1(th));
            // For ordinal 0 the failure is recorded through g and also rethrown to the caller.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
