package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import tech.welvaria.kate.MainActivity;

/**
 * The root composable MainActivity hosts. One remembered screen index switches between the talk
 * screen (0), the dashboard (1) and the model setup (2).
 * <ul>
 * <li>Talk: the chat session's status, messages and live partial text; a text field whose send
 * action submits its text and clears it (DispatchTask tag 12); TALK turns listening on (the
 * host's listening switch, DispatchFunction2 kind 4) and starts the session listening; DASH; and,
 * while a model of ModelStore.GROUPS is not installed, "FINISH SETTING HER UP".</li>
 * <li>Setup: per group (ears, voice, brain) each model's status and GET (DispatchTask tag 21,
 * host.register per model); DONE returns to talk.</li>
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
        composer.startRestartGroup(-1887340251);
        CoroutineHost host = (CoroutineHost) activity.viewModel.getValue();
        MutableState screen = (MutableState) composer.remember(() -> StateFlowUtils.mutableStateOf(0));
        int shown = (Integer) screen.getValue();
        composer.startReplaceGroup(shown);
        if (shown == 1) {
            DashboardScreen.showDashboard(host, () -> back(screen), composer, 0);
        } else if (shown == 2) {
            setup(host, screen, composer);
        } else {
            talk(host, screen, composer);
        }
        composer.endGroup(false);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = this;
        }
        return UnitValue.INSTANCE;
    }

    private static Object back(MutableState screen) {
        screen.setValue(0);
        return UnitValue.INSTANCE;
    }

    /** Opens a Column node (the node protocol of DashboardScreen) on the screen's backdrop. */
    private static void startScreen(Composer composer) {
        Modifier backdrop = LineUtils.background(Modifiers.fillSize, Colors.BACKGROUND, Shapes.DEFAULT);
        startNode(composer, BoxLayouts.rememberBox(new RoundedShape(10.0f, new CornerPercent(0)), composer, 6),
                CoroutineLauncher.paddingAll(backdrop, 16.0f));
    }

    static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int key = Long.hashCode(composer.compositionKey);
        CompositionContext locals = composer.currentCompositionLocals();
        Modifier materialized = Materials.materialize(composer, modifier);
        composer.startNode();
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
            composer.startReplaceGroup(Long.hashCode(message.getId()));
            String who = message.getRole() == Role.USER ? "you: " : "kate: ";
            text(who + message.getText() + (message.getPending() ? " \u2026" : ""), message.getRole() == Role.USER ? Colors.MUTED : Colors.TEXT, type.body, composer);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        String live = (String) partial.getValue();
        composer.startReplaceGroup(live.isEmpty() ? 1 : 2);
        if (!live.isEmpty()) {
            text(live, Colors.HIGHLIGHT, type.body, composer);
        }
        composer.endGroup(false);
        Function1 submit = value -> {
            host.chat.submit((String) value);
            return UnitValue.INSTANCE;
        };
        TextFields.field(typed, "message", new DispatchTask(12, submit, typed), Modifiers.fillWidth, composer);
        startNode(composer, Layouts.rememberRow(new RoundedShape(10.0f, new CornerPercent(0)), Alignments.ROW_CENTER, composer, 6), EmptyModifier.INSTANCE);
        button(() -> {
            new DispatchFunction2(1, host, CoroutineHost.class, "setListening", "setListening(Z)V", 0, 4).invoke(Boolean.TRUE);
            host.chat.startListening();
            // As after the wake word: the voice session captures what is said next.
            VoiceSession voice = (VoiceSession) host.app.speechEngineLazy.getValue();
            voice.getMode().setValue(VoiceMode.CAPTURE);
            voice.getStatus().setValue("listening");
            return UnitValue.INSTANCE;
        }, ChipColors.TALK, composer);
        button(() -> {
            screen.setValue(1);
            return UnitValue.INSTANCE;
        }, ChipColors.DASH, composer);
        composer.endGroup(true);
        composer.startReplaceGroup(missing ? 3 : 4);
        if (missing) {
            button(() -> {
                screen.setValue(2);
                return UnitValue.INSTANCE;
            }, ChipColors.FINISH_SETUP, composer);
        }
        composer.endGroup(false);
        composer.endGroup(true);
    }

    private static void setup(CoroutineHost host, MutableState screen, Composer composer) {
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL);
        startScreen(composer);
        text("SETUP", Colors.ACCENT, type.heading, composer);
        for (Object item : ModelStore.GROUPS.entrySet()) {
            Map.Entry group = (Map.Entry) item;
            List specs = (List) group.getValue();
            composer.startReplaceGroup(group.getKey().hashCode());
            text(((String) group.getKey()).toUpperCase(Locale.ROOT), Colors.ACCENT, type.label, composer);
            for (Object spec : specs) {
                State status = StateFlowFactory.collectState((StateFlow) host.modelStore.statusByModel.get(((ModelSpec) spec).id), composer);
                text(((ModelSpec) spec).id + " \u2014 " + describe(status.getValue()), Colors.TEXT, type.caption, composer);
            }
            button(new DispatchTask(21, specs, host), ChipColors.GET, composer);
            composer.endGroup(false);
        }
        button(() -> back(screen), ChipColors.DONE, composer);
        composer.endGroup(true);
    }

    /** A model status as the setup screen shows it. */
    private static String describe(Object status) {
        if (status instanceof ReadyStatus) {
            return "ready";
        }
        if (status instanceof DownloadingStatus) {
            return "downloading " + Math.round(((DownloadingStatus) status).progress * 100.0f) + "%";
        }
        if (status instanceof UnpackingStatus) {
            return "unpacking";
        }
        if (status instanceof ModelException) {
            return "failed: " + ((ModelException) status).message;
        }
        return "missing";
    }
}
