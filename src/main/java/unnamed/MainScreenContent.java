package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import tech.welvaria.kate.MainActivity;

/**
 * The root composable MainActivity hosts. One remembered screen index switches between the talk
 * screen (0), the dashboard (1), the model setup (2), the settings (3) and the voice lab (4); while
 * host.mode is "driving" the drive screen is shown instead.
 * <ul>
 * <li>Talk: the chat session's status, messages and live partial text; a text field whose send
 * action submits its text and clears it (DispatchTask tag 12); TALK turns listening on (the
 * host's listening switch, DispatchFunction2 kind 4) and starts the session listening; DASH; and,
 * while a model of ModelStore.GROUPS is not installed, "FINISH SETTING HER UP"; DRIVE sets host.mode
 * to "driving"; SETTINGS.</li>
 * <li>Drive: the chat status, a large TALK (as the talk screen's) and EXIT, which clears host.mode.</li>
 * <li>Setup: per group (ears, voice, brain) each model's status and GET (DispatchTask tag 21,
 * host.register per model); DONE returns to talk.</li>
 * <li>Settings: the host's switches (DispatchFunction2 kinds 6, 5, 4) and the voice and route
 * choosers as tab chips selected by the current Config; the text settings (kinds 1, 3, 2) sent from
 * their fields; the last crash report with SHARE REPORT and CLEAR (DispatchTask tag 20); SYNC NOW;
 * the battery optimization request; the voice lab; BACK.</li>
 * <li>Voice lab: a text field with SPEAK (DispatchTask's default tag) and STOP; each model of
 * ModelCatalog with its status, GET (tag 21) and DEL; BACK returns to settings.</li>
 * </ul>
 */
public final class MainScreenContent implements Function2 {
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The matching endRestartGroup below returns the scope that stores this lambda for
        // restarts.
        composer.startRestartGroup(-1887340251);
        CoroutineHost host = (CoroutineHost) activity.viewModel.getValue();
        MutableState screen = (MutableState) composer.remember(() -> StateFlowUtils.mutableStateOf(0));
        State mode = StateFlowFactory.collectState(host.mode, composer);
        // Driving overrides the remembered screen without changing it, so EXIT returns to
        // whichever screen was open.
        int shown = "driving".equals(mode.getValue()) ? 5 : (Integer) screen.getValue();
        // Keyed by the shown index so each screen gets its own slot group and never reuses another
        // screen's remembered state.
        composer.startReplaceGroup(shown);
        if (shown == 5) {
            drive(host, composer);
        } else if (shown == 3) {
            settings(activity, host, screen, composer);
        } else if (shown == 4) {
            voiceLab(host, screen, composer);
        } else if (shown == 1) {
            DashboardScreen.showDashboard(host, () -> show(screen, 0), composer, 0);
        } else if (shown == 2) {
            setup(host, screen, composer);
        } else {
            talk(host, screen, composer);
        }
        composer.endGroup(false);
        RecomposeScope scope = composer.endRestartGroup();
        // Compose returns null when nothing read here can change; otherwise this lambda is stored
        // so Compose can rerun it.
        if (scope != null) {
            scope.block = this;
        }
        return Unit.INSTANCE;
    }

    private static Object show(MutableState screen, int index) {
        screen.setValue(index);
        return Unit.INSTANCE;
    }

    /** Opens a Column node (the node protocol of DashboardScreen) on the screen's backdrop. */
    private static void startScreen(Composer composer) {
        Modifier backdrop = LineUtils.background(Modifiers.fillSize, Colors.BACKGROUND, Shapes.DEFAULT);
        startNode(composer, BoxLayouts.rememberBox(new RoundedShape(10.0f, new CornerPercent(0)), composer, 6),
                CoroutineLauncher.paddingAll(backdrop, 16.0f));
    }

    /** Opens a Row node of centred items. */
    private static void startRow(Composer composer) {
        startNode(composer, Layouts.rememberRow(new RoundedShape(10.0f, new CornerPercent(0)), Alignments.ROW_CENTER, composer, 6), EmptyModifier.INSTANCE);
    }

    static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int key = Long.hashCode(composer.compositionKey);
        CompositionContext locals = composer.currentCompositionLocals();
        Modifier materialized = Materials.materialize(composer, modifier);
        composer.startNode();
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and the setters below update it.
        if (composer.inserting) {
            composer.createNode(ComposeNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposerSetters.set(ComposeNode.SET_POLICY, composer, policy);
        ComposerSetters.set(ComposeNode.SET_LOCALS, composer, locals);
        ComposerSetters.set(ComposeNode.SET_KEY, composer, key);
        ComposerSetters.reuseNode(composer, ComposeNode.SET_REUSE);
        ComposerSetters.set(ComposeNode.SET_MODIFIER, composer, materialized);
    }

    private static void button(Supplier onClick, ComposableLambda label, Composer composer) {
        Surfaces.button(onClick, null, false, ShapeFactory.small(16.0f), null, Utils.withAlpha(Colors.BORDER, 1.0f), null, label, composer, 805306368, 438);
    }

    /** Material3's Text(text, color = color, style = style) with every other argument left at its default. */
    static void text(String text, long color, TextStyle style, Composer composer) {
        Texts.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }

    private static void talk(CoroutineHost host, MutableState screen, Composer composer) {
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL);
        State status = StateFlowFactory.collectState(host.chat.getStatus(), composer);
        State messages = StateFlowFactory.collectState(host.chat.getMessages(), composer);
        State partial = StateFlowFactory.collectState(host.chat.getPartialText(), composer);
        MutableState typed = (MutableState) composer.remember(() -> StateFlowUtils.mutableStateOf(""));
        // Every model's status flow is collected, even once missing is true, so any status change
        // recomposes this screen and checks isDone again.
        boolean missing = false;
        for (Object specs : ModelStore.GROUPS.values()) {
            for (Object spec : (List) specs) {
                StateFlowFactory.collectState((StateFlow) host.modelStore.statusByModel.get(((ModelSpec) spec).id), composer);
                missing |= !host.modelStore.isDone((ModelSpec) spec);
            }
        }
        startScreen(composer);
        text("KATE", Colors.ACCENT, type.heading, composer);
        text(String.valueOf(status.getValue()).toLowerCase(Locale.ROOT), Colors.MUTED, type.caption, composer);
        composer.startReplaceGroup(-1230515110);
        for (Object item : (List) messages.getValue()) {
            ChatMessage message = (ChatMessage) item;
            // Each message is keyed by its id, so a row keeps its slots when other messages are
            // added before it.
            composer.startReplaceGroup(Long.hashCode(message.getId()));
            String who = message.getRole() == Role.USER ? "you: " : "kate: ";
            text(who + message.getText() + (message.getPending() ? " \u2026" : ""), message.getRole() == Role.USER ? Colors.MUTED : Colors.TEXT, type.body, composer);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        String live = (String) partial.getValue();
        // Different keys with and without the live line keep the slots of the fields below from
        // shifting.
        composer.startReplaceGroup(live.isEmpty() ? 1 : 2);
        if (!live.isEmpty()) {
            text(live, Colors.HIGHLIGHT, type.body, composer);
        }
        composer.endGroup(false);
        Function1 submit = value -> {
            host.chat.submit((String) value);
            return Unit.INSTANCE;
        };
        // Tag 12 submits the typed text and then clears the field.
        TextFields.field(typed, "message", new DispatchTask(12, submit, typed), Modifiers.fillWidth, composer);
        startRow(composer);
        button(() -> talkNow(host), ButtonLabels.TALK, composer);
        button(() -> show(screen, 1), ButtonLabels.DASH, composer);
        button(() -> {
            host.mode.setValue("driving");
            return Unit.INSTANCE;
        }, ButtonLabels.DRIVE, composer);
        button(() -> show(screen, 3), ButtonLabels.SETTINGS, composer);
        // Closes the button row.
        composer.endGroup(true);
        // Different keys for the shown and hidden button keep later slots aligned.
        composer.startReplaceGroup(missing ? 3 : 4);
        if (missing) {
            button(() -> show(screen, 2), ButtonLabels.FINISH_SETUP, composer);
        }
        composer.endGroup(false);
        // Closes the screen column that startScreen opened.
        composer.endGroup(true);
    }

    /** TALK: turns listening on (the host's listening switch) and starts the session listening. */
    private static Object talkNow(CoroutineHost host) {
        // Same as turning on the listening switch in settings (kind 4).
        new DispatchFunction2(1, host, CoroutineHost.class, "setListening", "setListening(Z)V", 0, 4).invoke(Boolean.TRUE);
        host.chat.startListening();
        // As after the wake word: the voice session captures what is said next.
        VoiceSession voice = (VoiceSession) host.app.speechEngineLazy.getValue();
        voice.getMode().setValue(VoiceMode.CAPTURE);
        voice.getStatus().setValue("listening");
        return Unit.INSTANCE;
    }

    private static void drive(CoroutineHost host, Composer composer) {
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL);
        State status = StateFlowFactory.collectState(host.chat.getStatus(), composer);
        startScreen(composer);
        text("DRIVE", Colors.ACCENT, type.heading, composer);
        text(String.valueOf(status.getValue()).toLowerCase(Locale.ROOT), Colors.MUTED, type.caption, composer);
        button(() -> talkNow(host), ButtonLabels.DRIVE_TALK, composer);
        button(() -> {
            host.mode.setValue(null);
            return Unit.INSTANCE;
        }, ButtonLabels.EXIT, composer);
        composer.endGroup(true);
    }

    private static void settings(MainActivity activity, CoroutineHost host, MutableState screen, Composer composer) {
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL);
        Config config = (Config) StateFlowFactory.collectState(host.app.getConfig(), composer).getValue();
        File crashFile = new File(host.context.getFilesDir(), "last_crash.txt");
        // Read once when the settings screen enters composition; CLEAR updates this state, but a
        // crash file written later shows only after the screen is opened again.
        MutableState report = (MutableState) composer.remember(() -> StateFlowUtils.mutableStateOf(crashFile.exists() ? FilesKt.readText(crashFile, Charsets.UTF_8) : ""));
        startScreen(composer);
        text("SETTINGS", Colors.ACCENT, type.heading, composer);
        // The switches by SettingsEdit depth 0..2: DispatchFunction2 kinds 6, 5 and 4.
        DispatchFunction2[] switches = {
                new DispatchFunction2(1, host, CoroutineHost.class, "setWakeWord", "setWakeWord(Z)V", 0, 6),
                new DispatchFunction2(1, host, CoroutineHost.class, "setCloud", "setCloud(Z)V", 0, 5),
                new DispatchFunction2(1, host, CoroutineHost.class, "setListening", "setListening(Z)V", 0, 4)};
        // Must follow the order of switches: wake word, cloud, listening.
        boolean[] on = {config.wakeWordEnabled, config.cloudEnabled, config.listeningEnabled};
        startRow(composer);
        for (int i = 0; i < switches.length; i++) {
            DispatchFunction2 toggle = switches[i];
            boolean value = on[i];
            // Captures the value as drawn, so a click always stores the opposite of what the chip
            // showed.
            DashboardScreen.tabChip(SettingsRepository.SWITCHES.get(i).getName(), value, () -> toggle.invoke(!value), composer, 0);
        }
        composer.endGroup(true);
        // Provider edits use case 6 and SttMode edits use case 5.
        chooser(host, Provider.values(), config.provider, 6, composer);
        chooser(host, SttMode.values(), config.sttMode, 5, composer);
        // The text settings by index 0..2 (cloud key, user name, url): DispatchFunction2 kinds 1, 3 and 2.
        String[] texts = {config.cloudKey, config.userName, config.url};
        int[] kinds = {1, 3, 2};
        for (int i = 0; i < texts.length; i++) {
            String initial = texts[i];
            DispatchFunction2 setter = new DispatchFunction2(1, host, CoroutineHost.class, "setText", "setText(Ljava/lang/String;)V", 0, kinds[i]);
            // Keyed by index so each field remembers its own typed text.
            composer.startReplaceGroup(i);
            // initial only seeds the field; a later Config change does not overwrite what was
            // typed.
            MutableState typed = (MutableState) composer.remember(() -> StateFlowUtils.mutableStateOf(initial));
            // Stores the current typed text only when the field's action fires.
            TextFields.field(typed, SettingsRepository.TEXTS.get(i).getName(), () -> setter.invoke(typed.getValue()), Modifiers.fillWidth, composer);
            composer.endGroup(false);
        }
        text((String) report.getValue(), Colors.MUTED, type.caption, composer);
        startRow(composer);
        button(() -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (String) report.getValue());
            activity.startActivity(Intent.createChooser(send, null));
            return Unit.INSTANCE;
        }, ButtonLabels.SHARE_REPORT, composer);
        // Tag 20 deletes the crash file and empties the shown report.
        button(new DispatchTask(20, crashFile, report), ButtonLabels.CLEAR, composer);
        composer.endGroup(true);
        // The sync and its database calls run off the main thread; refresh follows whether or not
        // the push succeeded.
        button(() -> {
            // The push the periodic SyncWorker runs, once, on its own thread.
            new Thread(() -> {
                ((KnowledgeSync) host.app.knowledgeSyncLazy.getValue()).sync();
                host.refresh();
            }, "kate-sync-now").start();
            return Unit.INSTANCE;
        }, ButtonLabels.SYNC_NOW, composer);
        button(() -> {
            // This request needs the "package:" URI of this app.
            activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.getPackageName())));
            return Unit.INSTANCE;
        }, ButtonLabels.BATTERY, composer);
        button(() -> show(screen, 4), ButtonLabels.VOICE_LAB, composer);
        button(() -> show(screen, 0), ButtonLabels.SETTINGS_BACK, composer);
        composer.endGroup(true);
    }

    /** A row of tab chips, one a value, the selected one marked; a click stores its value by name (MultiCaseSuspendLambda case 5 or 6). */
    private static void chooser(CoroutineHost host, Enum[] values, Enum selected, int caseId, Composer composer) {
        startRow(composer);
        for (Enum value : values) {
            DashboardScreen.tabChip(value.name(), value == selected, () -> {
                SuspendCalls.launchEdit(host, new MultiCaseSuspendLambda(value, null, caseId));
                return Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endGroup(true);
    }

    private static void voiceLab(CoroutineHost host, MutableState screen, Composer composer) {
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL);
        MutableState typed = (MutableState) composer.remember(() -> StateFlowUtils.mutableStateOf(""));
        startScreen(composer);
        text("VOICE LAB", Colors.ACCENT, type.heading, composer);
        // Any tag without its own branch is DispatchTask's default: speak the text through host.sink.
        DispatchTask speak = new DispatchTask(26, host, typed);
        TextFields.field(typed, "text", speak, Modifiers.fillWidth, composer);
        startRow(composer);
        button(speak, ButtonLabels.SPEAK, composer);
        button(() -> {
            ((TtsRouter) host.app.ttsRouterLazy.getValue()).stop();
            return Unit.INSTANCE;
        }, ButtonLabels.STOP, composer);
        composer.endGroup(true);
        for (ModelSpec spec : (List<ModelSpec>) ModelCatalog.ALL_MODELS) {
            // Keyed by model id, so each model's row keeps its own slots.
            composer.startReplaceGroup(spec.id.hashCode());
            MutableStateFlow status = (MutableStateFlow) host.modelStore.statusByModel.get(spec.id);
            text(spec.id + " \u2014 " + describe(StateFlowFactory.collectState(status, composer).getValue()), Colors.TEXT, type.caption, composer);
            startRow(composer);
            button(new DispatchTask(21, Collections.singletonList(spec), host), ButtonLabels.GET, composer);
            button(() -> {
                // As the start-up quarantine removes a model: its files, then its done marker.
                FilesKt.deleteRecursively(host.modelStore.modelFile(spec));
                host.modelStore.doneMarker(spec).delete();
                // The status shows missing at once, with no rescan needed.
                status.setValue(MissingStatus.INSTANCE);
                return Unit.INSTANCE;
            }, ButtonLabels.DEL, composer);
            // Closes the model's button row, then its keyed group.
            composer.endGroup(true);
            composer.endGroup(false);
        }
        button(() -> show(screen, 3), ButtonLabels.LAB_BACK, composer);
        composer.endGroup(true);
    }

    private static void setup(CoroutineHost host, MutableState screen, Composer composer) {
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL);
        startScreen(composer);
        text("SETUP", Colors.ACCENT, type.heading, composer);
        // Groups show in the order GROUPS iterates them.
        for (Object item : ModelStore.GROUPS.entrySet()) {
            Map.Entry group = (Map.Entry) item;
            List specs = (List) group.getValue();
            // Keyed by group name, so each group keeps its own slots.
            composer.startReplaceGroup(group.getKey().hashCode());
            text(((String) group.getKey()).toUpperCase(Locale.ROOT), Colors.ACCENT, type.label, composer);
            for (Object spec : specs) {
                State status = StateFlowFactory.collectState((StateFlow) host.modelStore.statusByModel.get(((ModelSpec) spec).id), composer);
                text(((ModelSpec) spec).id + " \u2014 " + describe(status.getValue()), Colors.TEXT, type.caption, composer);
            }
            // GET starts one task for all of the group's models.
            button(new DispatchTask(21, specs, host), ButtonLabels.GET, composer);
            composer.endGroup(false);
        }
        button(() -> show(screen, 0), ButtonLabels.DONE, composer);
        composer.endGroup(true);
    }

    /** A model status as the setup screen shows it. */
    private static String describe(Object status) {
        if (status instanceof ReadyStatus) {
            return "ready";
        }
        if (status instanceof DownloadingStatus) {
            // Progress 0.456 shows as "downloading 46%".
            return "downloading " + Math.round(((DownloadingStatus) status).progress * 100.0f) + "%";
        }
        if (status instanceof UnpackingStatus) {
            return "unpacking";
        }
        if (status instanceof ModelException) {
            return "failed: " + ((ModelException) status).message;
        }
        // Any other status, null included, shows as missing.
        return "missing";
    }
}
