/*
 * Builds application-wide services and values on demand, one kind per integer chosen at
 * construction, each returned by get. Most branches pull their dependencies back out of the
 * application through its lazy holders and getters, so kinds depend on objects that other kinds
 * produce: the memory store needs the database and knowledge sync, and the command handler needs
 * the smart model store. Some branches hand out new ServiceFactory instances of kinds 6, 7, 8 or
 * 10 as suppliers, so a receiver that calls get sees the value current at that moment. Nothing is
 * cached here; each get call runs its branch again.
 */
package unnamed;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

import tech.welvaria.kate.KateApplication;
import tech.welvaria.kate.memory.db.KateDb;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class ServiceFactory implements Supplier { 
	public final KateApplication application;
	/**
	 * Selects the branch in get: 0 to 17 have their own cases, and any other value, including
	 * negatives, builds the SmartModelStore in the default branch.
	 */
	public final int kind;

	public ServiceFactory(KateApplication application, int kind) {
		this.kind = kind;
		this.application = application; 
	}

	@Override
	public final Object get() {
		String deviceId = null;
		switch (this.kind) {
		case 0: {
			int tag = KateApplication.STABILITY;
			return new SettingsRepository(this.application);
		}
		case 1: {
			int tag = KateApplication.STABILITY;
			// The three builder flags are set before build, so the database is built with
			// migration not required, destructive migration allowed and dropAllTables set.
			DatabaseBuilder builder = Databases.builder(this.application, KateDb.class, "kate.db");
			builder.requireMigration = false;
			builder.allowDestructiveMigration = true;
			builder.dropAllTables = true;
			return (KateDb) builder.build();
		}
		case 2: {
			int tag = KateApplication.STABILITY;
			// The id lives in the app's files directory. An existing file is used only if its
			// trimmed text is non-empty.
			File deviceFile = new File(this.application.getFilesDir(), "device_id.txt");
			if (deviceFile.exists()) {
				String existingId = StringsKt.trim(FilesKt.readText(deviceFile, Charsets.UTF_8)).toString();
				deviceId = existingId.length() != 0 ? existingId : null;
				if (deviceId != null) return deviceId; 
			} 
			// no stored id yet: create one and persist it
			String newId = "ph" + StringsKt.take(UUID.randomUUID().toString(), 8);
			// This overwrites any existing file, including one that held only whitespace. The id
			// written is "ph" plus the first 8 characters of a random UUID string; for example,
			// UUID 1b4e28ba-2fa1-11d2-883f-0016d3cca427 gives "ph1b4e28ba".
			FilesKt.writeText(deviceFile, newId, Charsets.UTF_8);
			return newId;
		}
		case 3: {
			int tag = KateApplication.STABILITY;
			String id = (String) this.application.deviceIdLazy.getValue();
			return new PushProvider(id);
		}
		case 4: {
			int tag = KateApplication.STABILITY;
			KateDb kateDb = this.application.getDatabase();
			PushProvider pushProvider = (PushProvider) this.application.pushProviderLazy.getValue();
			String id = (String) this.application.deviceIdLazy.getValue();
			return new KnowledgeSync(kateDb, pushProvider, id);
		}
		case 5: {
			int tag = KateApplication.STABILITY;
			return new AppBridge(this.application, this.application);
		}
		case 6: {
			int tag = KateApplication.STABILITY;
			SmartModelStore smartModelStore = (SmartModelStore) this.application.smartModelsLazy.getValue();
			// Lowercasing with Locale.ROOT keeps the result independent of the device language. A
			// null active model name makes toLowerCase throw.
			String string = ((String) smartModelStore.activeModel.getValue()).toLowerCase(Locale.ROOT);
			string.getClass();
			return string;
		}
		case 7: {
			int tag = KateApplication.STABILITY;
			// Reads the cloud key from the config value current at the time of the call.
			Config config = (Config) this.application.getConfig().getValue();
			return config.cloudKey;
		}
		case 8: {
			int tag = KateApplication.STABILITY;
			Config config = (Config) this.application.getConfig().getValue();
			return config.sttMode;
		}
		case 9: {
			int tag = KateApplication.STABILITY;
			KateDb kateDb = this.application.getDatabase();
			CoroutineScope job = this.application.scope;
			ModelStore models = this.application.getModelStore();
			ModelSpec artifact = ModelCatalog.EMBEDDER;
			Embedder embedder;
			// The embedder model file is opened only when the model store reports it done;
			// otherwise the placeholder is used without trying to load anything.
			if (models.isDone(artifact)) {
				Object result;
				try {
					File file = this.application.getModelStore().modelFile(artifact);
					result = new MediaPipeTextEmbedder(this.application, file);
				} catch (Throwable error) {
					result = new Result.Failure(error);
				}
				// a model file that fails to load falls back to the placeholder embedder
				FallbackEmbedder fallback = new FallbackEmbedder();
				embedder = (Embedder) (result instanceof Result.Failure ? fallback : result);
			} else {
				embedder = new FallbackEmbedder();
			}
			KnowledgeSync brain = (KnowledgeSync) this.application.knowledgeSyncLazy.getValue();
			MemoryStore session = new MemoryStore(kateDb, embedder, job, brain);
			// The task is launched after the store is fully built and receives it. launch returns
			// at once, so get returns the session while the task may still be running.
			BuildersKt.launch(job, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppTask(this.application, session, null, 12));
			return session;
		}
		case 10: {
			int tag = KateApplication.STABILITY;
			ChatSession speech = (ChatSession) this.application.speechLazy.getValue();
			return speech;
		}
		case 11: {
			int tag = KateApplication.STABILITY;
			MemoryStore retriever = this.application.getMemoryStore();
			return new MemorySearch(retriever);
		}
		case 12: {
			int tag = KateApplication.STABILITY;
			KateApplication kate = this.application;
			KateDb kateDb = kate.getDatabase();
			SmartModelStore smartModelStore = (SmartModelStore) kate.smartModelsLazy.getValue();
			CoroutineScope job = kate.scope;
			// Passes a kind-10 factory instead of the chat session itself, so the handler reaches
			// the session through the application's lazy holder each time it calls get.
			ServiceFactory voiceCommander = new ServiceFactory(kate, 10);
			CommandHandler commander = new CommandHandler(kate, kateDb, smartModelStore, job, voiceCommander);
			KnowledgeSync brain = (KnowledgeSync) kate.knowledgeSyncLazy.getValue();
			// sync is assigned after construction, so the handler's constructor runs without it.
			commander.sync = brain;
			return commander;
		}
		case 13: {
			int tag = KateApplication.STABILITY;
			SmartModelStore smartModelStore = (SmartModelStore) this.application.smartModelsLazy.getValue();
			TtsRouter ttsRouter = (TtsRouter) this.application.ttsRouterLazy.getValue();
			CoroutineScope job = this.application.scope;
			SuspendTask callback = new SuspendTask(this.application, null, 22);
			AppCallback statsCallback = new AppCallback(3, this.application);
			// The kind-6 factory supplies the session with the lowercased active model name
			// whenever it is called.
			ServiceFactory repairer = new ServiceFactory(this.application, 6);
			ChatSession speech = new ChatSession(smartModelStore, ttsRouter, job, callback, statsCallback,
					repairer);
			return speech;
		}
		case 14: {
			int tag = KateApplication.STABILITY;
			ModelStore modelStore = this.application.getModelStore();
			ChatSession speech = (ChatSession) this.application.speechLazy.getValue();
			CoroutineScope job = this.application.scope;
			return new VoiceSession(this.application, modelStore, speech, job);
		}
		case 15: {
			int tag = KateApplication.STABILITY;
			Flow api = ((SettingsRepository) this.application.settingsLazy.getValue()).settings;
			CoroutineScope job = this.application.scope;
			Provider provider = Provider.EMMA;
			SttMode sttMode = SttMode.AUTO;
			// This default config is the state's value until the settings flow emits. With eager
			// sharing, stateIn starts collecting in the application scope at once and then holds
			// the latest settings.
			Config config = new Config(provider, sttMode, true, false, true, "", "", "https://config-portal.example", "");
			return FlowKt.stateIn(api, job, SharingStarted.Companion.getEagerly(), config);
		}
		case 16: {
			int tag = KateApplication.STABILITY;
			return new ModelStore(this.application);
		}
		case 17: {
			int tag = KateApplication.STABILITY;
			ModelStore modelStore = this.application.getModelStore();
			StateFlow configState = this.application.getConfig();
			CoroutineScope job = this.application.scope;
			return new TtsRouter(this.application, modelStore, configState, job);
		}
		default: {
			int tag = KateApplication.STABILITY;
			KateApplication thisApp = this.application;
			// The kind-7 and kind-8 factories supply the cloud key and the speech-to-text mode
			// from the current config.
			ServiceFactory constraint = new ServiceFactory(thisApp, 7);
			CloudModel internaler = new CloudModel(thisApp, constraint);
			ModelStore modelStore = thisApp.getModelStore();
			ModelSpec phi4Artifact = ModelCatalog.PHI4_MINI;
			LocalModel phi4 = new LocalModel(thisApp, modelStore, phi4Artifact, "phi4-mini");
			ModelStore modelStore2 = thisApp.getModelStore();
			ModelSpec qwenArtifact = ModelCatalog.QWEN;
			LocalModel qwen = new LocalModel(thisApp, modelStore2, qwenArtifact, "qwen2.5");
			ServiceFactory thermal = new ServiceFactory(thisApp, 8);
			// isConstrained is passed as a bound method reference on the application, so it is
			// evaluated whenever the store invokes it, not here.
			BoundMethodRef app = new BoundMethodRef(0, thisApp, KateApplication.class, "isConstrained", "isConstrained()Z", 0, 6);
			return new SmartModelStore(internaler, phi4, qwen, thermal, app);
		}
		}
	}
}
