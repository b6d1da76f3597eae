package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import tech.welvaria.kate.KateApplication;
import tech.welvaria.kate.memory.db.KateDb;

/**
 * The main screen's view model: the dashboard lists read from the database, the chat session, the
 * speech sink, model downloads and the settings the voice service toggle needs. It is built from
 * the application's own components (KateApplication's lazies).
 */
public class CoroutineHost extends ViewModel {
    public final KateApplication app;
    public final Context context;
    public final SettingsRepository settingsStore;
    public final VoiceSettings voiceSettings;
    public final RepositoryProvider repositoryProvider;
    public final ModelStore modelStore;
    public final ChatSession chat;
    public final SpeechSink sink;
    /** List of MemoryEntry. */
    public final MutableStateFlow memories = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The memory graph's edges (List of GraphEdge). */
    public final MutableStateFlow selectedMemory = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The latest Kate turns (List of TurnEntity). */
    public final MutableStateFlow answers = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The stored skills (List of SkillEntity). */
    public final MutableStateFlow builds = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The pending sync_log rows (List of SyncLogEntry). */
    public final MutableStateFlow queue = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** True while a Bluetooth link (ACL) is connected. */
    public final MutableStateFlow driving = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The app mode the driving switch sets: "driving" or null. */
    public final MutableStateFlow mode = StateFlowKt.MutableStateFlow(null);

    public CoroutineHost(Application application) {
        // Assigned first because the following fields read the application's lazies.
        app = (KateApplication) application;
        context = application;
        settingsStore = (SettingsRepository) app.settingsLazy.getValue();
        modelStore = app.getModelStore();
        chat = (ChatSession) app.speechLazy.getValue();
        // The command handler is looked up only when get() is called, not when the view model is
        // built.
        repositoryProvider = () -> (CommandHandler) app.commandHandlerLazy.getValue();
        voiceSettings = new VoiceSettings(application, modelStore);
        // The sink runs in the view model's scope, so its work is cancelled with the view model.
        sink = new SpeechSink(getViewModelScope(), (TtsRouter) app.ttsRouterLazy.getValue());
        // The first load runs synchronously on the thread that builds the view model.
        refresh();
    }

    /** Reloads the dashboard lists from the database. */
    public void refresh() {
        // Every list is replaced as a whole; nothing is merged with the previous value.
        KateDb db = app.getDatabase();
        memories.setValue(db.memoryDao().all());
        selectedMemory.setValue(db.graphNodeDao().edges());
        answers.setValue(db.turnDao().latestKate());
        builds.setValue(db.skillDao().all());
        queue.setValue(db.syncLogDao().pending());
    }

    /** GET: downloads one model (MultiCaseSuspendLambda case 3) off the main thread. */
    public void register(ModelSpec spec) {
        // Each GET starts its own download on the IO dispatcher; nothing here stops two downloads
        // of the same spec.
        BuildersKt.launch(getViewModelScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(modelStore, spec, null, 3));
    }

    /** A Supplier typed for Kotlin callers (repositoryProvider.get().database). */
    public interface RepositoryProvider extends Supplier {
        /**
         * Narrows get() to CommandHandler so callers need no cast.
         */
        @Override
        CommandHandler get();
    }

    /** What the voice service needs before it starts: the listening models and the microphone. */
    public static final class VoiceSettings {
        public final MicAccess access;
        private final ModelStore modelStore;

        public VoiceSettings(Context context, ModelStore modelStore) {
            this.access = new MicAccess(context);
            this.modelStore = modelStore;
        }

        /** True when every "ears" model is installed. */
        public boolean isReady() {
            // An empty "ears" group counts as ready.
            for (Object spec : (List) ModelStore.GROUPS.get("ears")) {
                if (!modelStore.isDone((ModelSpec) spec)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class MicAccess {
        private final Context context;

        public MicAccess(Context context) {
            this.context = context;
        }

        public boolean isAllowed() {
            // Only checks RECORD_AUDIO; it never asks for it.
            return context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        }
    }
}
