/*
 * Runs one of six coroutine bodies, chosen by caseId; invoke, create and invokeSuspend all switch
 * on it. invoke builds a fresh instance through create, carrying the captured value and a
 * receiver, and then runs that instance's invokeSuspend with Unit. The bodies replace a job held
 * in an AtomicReference, keep a mode value in step with a boolean flow, download and unpack a
 * model while publishing its status, write an enum name into preferences, and build or reuse a
 * cached speech object. Values reach each body only through the receiver and captured fields.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Several suspend lambda bodies in one class; {@code caseId} selects the body.
 */
public final class MultiCaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body. Any value other than 0, 2, 3, 5 or 6 runs the default body, and create
     * turns it into 7.
     */
    public final int caseId;
    /**
     * Not final because create sets it after construction for cases 0, 5 and 6, where it is the
     * argument handed to invoke. Cases 2, 3 and 7 get it through the four-argument constructor.
     */
    public Object receiver;
    public final Object captured;

    /**
     * Used by create for cases 0, 5 and 6, which assign the receiver afterwards.
     */
    public MultiCaseSuspendLambda(Object captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Used by create for cases 2, 3 and the default, which copy this instance's receiver and
     * ignore the argument.
     */
    public MultiCaseSuspendLambda(Object receiver, Object captured, Continuation completion, int caseId) {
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
    public final Object invoke(Object arg1, Object arg2) {
        // Each case must build its lambda through create with the same caseId, so invoke,
        // create and invokeSuspend stay in step.
        switch (caseId) {

            // Returns whatever invokeSuspend returns, which for this case is a Boolean telling
            // whether the new job was stored.
            case 0: {

                return ((MultiCaseSuspendLambda) create(arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
            }

            case 2: {

                // The cast only checks the type: create for case 2 drops the argument and reuses
                // this instance's receiver, so a non-null argument that is not a scope fails with
                // ClassCastException.
                CoroutineScope coroutine = (CoroutineScope) arg1;
                ((MultiCaseSuspendLambda) create(coroutine, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);

                // Cases 2, 3, 5 and 6 ignore what invokeSuspend returns and always report Unit.
                return Unit.INSTANCE;
            }

            case 3: {

                CoroutineScope coroutine = (CoroutineScope) arg1;
                ((MultiCaseSuspendLambda) create(coroutine, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);

                return Unit.INSTANCE;
            }

            // The preferences object becomes the new instance's receiver, so the write lands in
            // the object passed to invoke.
            case 5: {

                ((MultiCaseSuspendLambda) create((MutablePreferences) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);

                return Unit.INSTANCE;
            }

            case 6: {

                ((MultiCaseSuspendLambda) create((MutablePreferences) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);

                return Unit.INSTANCE;
            }

            // Unlike cases 2, 3, 5 and 6, the default hands back what invokeSuspend returns, which
            // is the speech object.
            default: {
                return ((MultiCaseSuspendLambda) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object argument, Continuation completion) {
        switch (caseId) {
            // The new instance keeps captured and takes the scope from the argument as its
            // receiver.
            case 0: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((sv) captured, completion, 0);
                lambda.receiver = argument;
                return lambda;
            }
            // Both values come from this instance, and the argument is ignored.
            case 2:
                return new MultiCaseSuspendLambda((CoroutineHost) receiver, (kotlinx.coroutines.flow.StateFlow) captured, completion, 2);
            case 3:
                return new MultiCaseSuspendLambda((ModelStore) receiver, (ModelSpec) captured, completion, 3);
            case 5: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((SttMode) captured, completion, 5);
                lambda.receiver = argument;
                return lambda;
            }
            case 6: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((Provider) captured, completion, 6);
                lambda.receiver = argument;
                return lambda;
            }
            // Always builds caseId 7. For example, an instance with caseId 4 creates one with
            // caseId 7, which still runs the default body.
            default:
                return new MultiCaseSuspendLambda((Config) receiver, (TtsRouter) captured, completion, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable, checked or not, leaves through sneakyThrow as is, without wrapping.
        try {
            switch (caseId) {
                case 0: {
                    // launches a new job and stores it only if the slot is still empty
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) receiver;
                    sv owner = (sv) captured;
                    // getAndSet(null) takes the old job out and empties the slot, so the
                    // compareAndSet below can succeed unless another caller stores a job first.
                    Job previous = (Job) owner.b.getAndSet(null);
                    AtomicReference slot = owner.b;
                    // The old job and the owner go into a new d instance that is given to sy0.H
                    // with the scope, and the result is kept as a Job.
                    Job launched = sy0.H(scope, null, null, new d(previous, owner, null, 15), 3);
                    boolean stored = false;
                    // The loop repeats only when compareAndSet fails and the slot then reads null,
                    // a race between the two calls. If another caller's job sits in the slot, the
                    // body returns false and the launched job is not kept there.
                    while (true) {
                        if (slot.compareAndSet(null, launched)) {
                            stored = true;
                        } else if (slot.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }

                case 2: {
                    ResultKt.throwOnFailure(result);
                    CoroutineHost ctx = (CoroutineHost) receiver;
                    kotlinx.coroutines.flow.StateFlow flag = (kotlinx.coroutines.flow.StateFlow) captured;
                    String appMode = null;
                    // While the mode is "driving" the main screen shows the drive screen.
                    appMode = (String) ctx.mode.getValue();
                    // With the flag true and the mode, say, null, the mode becomes "driving". With
                    // the flag false, only a "driving" mode is cleared to null, so any other mode
                    // stays as it is.
                    if (((Boolean) flag.getValue()).booleanValue() && !Intrinsics.areEqual(appMode, "driving")) {
                        ctx.mode.setValue("driving");
                    }
                    if (!((Boolean) flag.getValue()).booleanValue() && Intrinsics.areEqual(appMode, "driving")) {
                        ctx.mode.setValue(null);
                    }

                    return Unit.INSTANCE;
                }

                case 3: {
                    // downloads the model unless its marker file already exists, reporting progress to its state
                    ResultKt.throwOnFailure(result);
                    ModelStatus ready = ReadyStatus.INSTANCE;
                    ModelStore registry = (ModelStore) this.receiver;
                    File root = registry.modelDir;
                    LinkedHashMap states = registry.statusByModel;
                    ModelSpec desc = (ModelSpec) captured;
                    String id = desc.id;
                    // The id and the name both come from desc.id.
                    String name = desc.id;
                    boolean bundle = desc.unpacked;
                    // MapsKt.getValue throws NoSuchElementException when the id has no entry, so
                    // the model must already be registered in statusByModel.
                    MutableStateFlow state = (MutableStateFlow) MapsKt.getValue(states, id);
                    // An existing marker means an earlier run finished, so the status goes
                    // straight to ready and nothing is downloaded.
                    if (registry.doneMarker(desc).exists()) {
                        state.setValue(ready);
                        return Unit.INSTANCE;
                    }
                    try {
                        state.setValue(new DownloadingStatus(0f));
                        // An unpacked model downloads as an archive named from the id under the
                        // model directory: for example, id "abc" gives "abc.tar.bz2". Otherwise it
                        // downloads straight to modelFile.
                        File target = bundle ? FileUtils.resolve(root, name.concat(".tar.bz2"))
                                             : registry.modelFile(desc);
                        // The state flow is handed to the IndexedLambda that is passed to
                        // downloadFile.
                        ModelStore.downloadFile(ModelCatalog.sourceUrl(desc), target, new IndexedLambda(18, state));
                        if (bundle) {
                            state.setValue(UnpackingStatus.INSTANCE);
                            // The archive is extracted into the model root and then deleted.
                            ModelStore.extractTarArchive(target, root);
                            target.delete();
                        }
                        // The marker is written last, so a failure in any earlier step leaves no
                        // marker and the next run downloads again.
                        FilesKt.writeText(registry.doneMarker(desc), registry.buildManifest(desc), Charsets.UTF_8);
                        state.setValue(ready);
                    } catch (Exception e) {
                        Log.e("KateModels", "download failed: ".concat(name), e);
                        String msg = e.getMessage();
                        // An exception without a message reports its simple class name; for
                        // example, an IOException with no message yields "IOException".
                        if (msg == null) msg = e.getClass().getSimpleName();
                        state.setValue(new ModelException(msg));
                    }

                    return Unit.INSTANCE;
                }

                case 5: {
                    // Stores the enum constant's name under STT_MODE in the preferences held as
                    // receiver.
                    ResultKt.throwOnFailure(result);
                    ((MutablePreferences) receiver).set(SettingsRepository.STT_MODE, ((SttMode) captured).name());
                    return Unit.INSTANCE;
                }

                case 6: {
                    // Stores the enum constant's name under PROVIDER in the preferences held as
                    // receiver.
                    ResultKt.throwOnFailure(result);
                    ((MutablePreferences) receiver).set(SettingsRepository.PROVIDER, ((Provider) captured).name());
                    return Unit.INSTANCE;
                }

                default: {
                    // creates the speech job once, then sets the voice id for the selected provider
                    ResultKt.throwOnFailure(result);
                    TtsRouter router = (TtsRouter) captured;
                    // The voice id follows the provider in the Config receiver: ISABELLA picks 22,
                    // and any other provider picks 21.
                    int voiceId = ((Config) receiver).provider == Provider.ISABELLA ? 22 : 21;
                    tech.welvaria.kate.audio.SherpaTts job2 = router.speakJob;
                    // The speech object is built once and cached in router.speakJob. Later runs
                    // reuse it and only change its sid.
                    if (job2 == null) {
                        router.featureFlags.touchGuard("voice");
                        // clearLoadState runs in finally, so the "voice" state is cleared even
                        // when the constructor throws, and speakJob then stays null.
                        try {
                            job2 = new tech.welvaria.kate.audio.SherpaTts(router.featureFlags.modelFile(ModelCatalog.VOICE_MODEL_1), voiceId, router.lock);
                        } finally {
                            router.featureFlags.clearLoadState("voice");
                        }
                        router.speakJob = job2;
                    }
                    // sid is set on every run, so switching provider still changes the voice id of
                    // a cached object.
                    job2.sid = voiceId;
                    return job2;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only ends this path for Java's flow
            // checks.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
