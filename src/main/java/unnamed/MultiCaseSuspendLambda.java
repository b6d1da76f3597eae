package unnamed;

import android.util.Log;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Several suspend lambda bodies in one class; {@code caseId} selects the body.
 */
public final class MultiCaseSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {

    public final int caseId;
    public Object receiver;
    public final Object captured;

    public MultiCaseSuspendLambda(Object captured, gt completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

    public MultiCaseSuspendLambda(Object receiver, Object captured, gt completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Calls the underlying suspending lambda with the provided arguments.
     * @param arg1 — The argument passed to the lambda.
     * @param arg2 — The continuation to resume.
     */
    @Override
    public final Object f(Object arg1, Object arg2) {
        // Each case must build its lambda through l with the same caseId, so f, l and p stay in
        // step.
        switch (caseId) {

            case 0: {

                return ((MultiCaseSuspendLambda) l((gt) arg2, (bv) arg1)).p(qi2.a);
            }

            case 1: {

                return ((MultiCaseSuspendLambda) l((gt) arg2, (d52) arg1)).p(qi2.a);
            }

            case 2: {

                bv coroutine = (bv) arg1;
                ((MultiCaseSuspendLambda) l((gt) arg2, coroutine)).p(qi2.a);

                // Cases 2, 3, 5 and 6 ignore what p returns and always report qi2.a.
                return qi2.a;
            }

            case 3: {

                bv coroutine = (bv) arg1;
                ((MultiCaseSuspendLambda) l((gt) arg2, coroutine)).p(qi2.a);

                return qi2.a;
            }

            case 4: {

                return ((MultiCaseSuspendLambda) l((gt) arg2, (bv) arg1)).p(qi2.a);
            }

            case 5: {

                ((MultiCaseSuspendLambda) l((gt) arg2, (x61) arg1)).p(qi2.a);

                return qi2.a;
            }

            case 6: {

                ((MultiCaseSuspendLambda) l((gt) arg2, (x61) arg1)).p(qi2.a);

                return qi2.a;
            }

            default: {
                return ((MultiCaseSuspendLambda) l((gt) arg2, (bv) arg1)).p(qi2.a);
            }
        }
    }

    @Override
    public final gt l(gt completion, Object argument) {
        switch (caseId) {
            case 0: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((sv) captured, completion, 0);
                lambda.receiver = argument;
                return lambda;
            }
            case 1: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((d52) captured, completion, 1);
                lambda.receiver = argument;
                return lambda;
            }
            // Cases 2, 3 and 7 carry their receiver over from this instance and ignore the
            // argument; the others take the argument as receiver.
            case 2:
                return new MultiCaseSuspendLambda((x81) receiver, (h71) captured, completion, 2);
            case 3:
                return new MultiCaseSuspendLambda((ModelStore) receiver, (k41) captured, completion, 3);
            case 4: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((SuspendFunction2) captured, completion, 4);
                lambda.receiver = argument;
                return lambda;
            }
            case 5: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((qg) captured, completion, 5);
                lambda.receiver = argument;
                return lambda;
            }
            case 6: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((Provider) captured, completion, 6);
                lambda.receiver = argument;
                return lambda;
            }
            default:
                return new MultiCaseSuspendLambda((kq0) receiver, (TtsRouter) captured, completion, 7);
        }
    }

    @Override
    public final Object p(Object result) {
        try {
            switch (caseId) {
                case 0: {
                    // launches a new job and stores it only if the slot is still empty
                    g31.z(result);
                    bv scope = (bv) receiver;
                    sv owner = (sv) captured;
                    // The previous job is taken out of the slot and handed to the new job's block
                    // before the new job is published.
                    un0 previous = (un0) owner.b.getAndSet(null);
                    AtomicReference slot = owner.b;
                    v42 launched = sy0.H(scope, null, null, new d(previous, owner, null, 15), 3);
                    boolean stored = false;
                    while (true) {
                        // Returns true only when this call stored the job; if another job got
                        // there first it returns false, and the new job still runs.
                        if (slot.compareAndSet(null, launched)) {
                            stored = true;
                        } else if (slot.get() == null) {
                            // A failed compare-and-set followed by a null read means the slot was
                            // cleared in between, so it tries again.
                            continue;
                        }
                        return stored;
                    }
                }

                case 1: {
                    g31.z(result);
                    d52 current = (d52) receiver;
                    // True only for a qw whose a does not exceed the captured qw's a; any other
                    // type gives false.
                    return current instanceof qw && ((qw) current).a <= ((qw) captured).a;
                }

                case 2: {
                    g31.z(result);
                    x81 ctx = (x81) receiver;
                    h71 flag = (h71) captured;
                    String appMode = null;
                    w71 vehicle = (w71) ctx.b.f.l();
                    if (vehicle != null) {
                        m81 drive = vehicle.e;
                        if (drive != null) {
                            appMode = (String) drive.e.e;
                        }
                    }
                    // Switches to "driving" only when the flag is on and the mode is not already
                    // driving, and leaves it only in the opposite case, so repeat runs change
                    // nothing.
                    if (((Boolean) flag.getValue()).booleanValue() && !ak.j(appMode, "driving")) {
                        x81.a(ctx, "driving");
                    }
                    if (!((Boolean) flag.getValue()).booleanValue() && ak.j(appMode, "driving")) {
                        ctx.b();
                    }

                    return qi2.a;
                }

                case 3: {
                    // downloads the model unless its marker file already exists, reporting progress to its state
                    g31.z(result);
                    p41 ready = p41.a;
                    ModelStore registry = (ModelStore) this.receiver;
                    File root = registry.modelDir;
                    LinkedHashMap states = registry.statusByModel;
                    k41 desc = (k41) captured;
                    String id = desc.a;
                    // The id and the name both come from desc.a.
                    String name = desc.a;
                    boolean bundle = desc.f;
                    h52 state = (h52) a11.y(id, states);
                    // An existing marker file means the model is complete, so it is reported ready
                    // without downloading.
                    if (registry.doneMarker(desc).exists()) {
                        state.i(null, ready);
                        return qi2.a;
                    }
                    try {
                        state.i(null, new l41(0f));
                        // Bundles download to a temporary archive next to the models, which is
                        // removed once extracted.
                        File target = bundle ? w80.b0(root, name.concat(".tar.bz2"))
                                             : registry.modelFile(desc);
                        ModelStore.downloadFile(desc.c, target, new l(18, state));
                        if (bundle) {
                            state.i(null, m41.a);
                            ModelStore.extractTarArchive(target, root);
                            target.delete();
                        }
                        // The marker is written last, so a failed download or extraction leaves no
                        // marker and a later run tries again.
                        w80.c0(registry.doneMarker(desc), registry.buildManifest(desc));
                        state.i(null, ready);
                    } catch (Exception e) {
                        Log.e("KateModels", "download failed: ".concat(name), e);
                        String msg = e.getMessage();
                        // Falls back to the exception class name because getMessage may return
                        // null.
                        if (msg == null) msg = e.getClass().getSimpleName();
                        state.i(null, new n41(msg));
                    }

                    return qi2.a;
                }

                case 4: {
                    // runs the captured block on the scope's dispatcher and blocks until its job completes
                    g31.z(result);
                    su scopeContext = ((bv) this.receiver).j();
                    cp1 key = cp1.t;
                    qu element = scopeContext.p(key);
                    uu dispatcher = (uu) element;
                    co0 completion = n52.a();
                    ev start = ev.UNDISPATCHED;
                    f block = new f(completion, (SuspendFunction2) captured, null, 18);
                    // When the merged context has no dispatcher of its own, the default one is
                    // added so the coroutine has somewhere to run.
                    su combined = ns1.V(b60.d, dispatcher, true);
                    cz fallbackDispatcher = r10.a;
                    su context = combined != fallbackDispatcher && combined.p(key) == null
                                 ? combined.m(fallbackDispatcher)
                                 : combined;
                    r coroutine = new v42(context, true);
                    coroutine.k0(start, coroutine, block);

                    Object value = null;
                    // The loop blocks until the job leaves the unfinished state; an interrupt just
                    // waits again instead of giving up.
                    while (completion.P() instanceof bj0) {
                        try {
                            value = ak.Q(dispatcher, new gv(completion, null, 10));
                        } catch (Exception e) {
                            if (e instanceof InterruptedException) {
                                continue;
                            }
                            throw e;
                        }
                        return value;
                    }
                    Object state = completion.P();
                    if (!(state instanceof bj0)) {
                        // A completed failure is rethrown as its original cause; any other
                        // completed state is unwrapped into the result.
                        if (state instanceof ho) {
                            throw ((ho) state).a;
                        }
                        value = ns1.t0(state);
                    } else {
                        cg1.l("This job has not completed yet");
                    }
                    return value;
                }

                case 5: {
                    g31.z(result);
                    ((x61) receiver).d(ak.X, ((qg) captured).name());
                    return qi2.a;
                }

                case 6: {
                    g31.z(result);
                    ((x61) receiver).d(ak.W, ((Provider) captured).name());
                    return qi2.a;
                }

                default: {
                    // creates the speech job once, then sets the voice id for the selected provider
                    g31.z(result);
                    TtsRouter router = (TtsRouter) captured;
                    // Voice id 22 is used for ISABELLA and 21 for every other provider.
                    int voiceId = ((kq0) receiver).a == Provider.ISABELLA ? 22 : 21;
                    Job2 job2 = router.speakJob;
                    // The speech job is made once and reused; later calls only change its voice
                    // id.
                    if (job2 == null) {
                        router.featureFlags.a("voice");
                        // The "voice" flag is cleared in finally, so it is reset even if creating
                        // the job throws.
                        try {
                            job2 = sz0.p(router.featureFlags.i(r41.a), voiceId, router.lock);
                        } finally {
                            router.featureFlags.d("voice");
                        }
                        router.speakJob = job2;
                    }
                    job2.d = voiceId;
                    return job2;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, reaches the caller unchanged instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
