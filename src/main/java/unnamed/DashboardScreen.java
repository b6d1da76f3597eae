/*
 * Builds a tabbed dashboard through a slot-based composer. showDashboard remembers a TabSelection
 * and lays out a header with a back button and a title. It then draws a row of tab buttons from
 * TABS and calls one of showMemories, showAnswers, showBuilds or showQueue for the selected index.
 * Each screen function follows the same protocol: start a restart group, fold the parameters'
 * change state into a flags int, run the body or skip to the group end, then end the group and
 * store a block that holds the arguments. Screens read the CoroutineHost's flows through
 * collectState and keep callbacks in remembered slots, rebuilding them only when a captured input
 * changes. Layout nodes are opened with startNode, created or reused depending on
 * composer.inserting, set up with the same five setters, and closed with endGroup(true).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract and with only static members, so it is used without instances.
 */
public abstract class DashboardScreen {

    /**
     * Position in this list is the index that TabSelection holds and showDashboard dispatches on:
     * 0 GRAPH shows memories, 1 ANSWERS, 2 BUILDS, 3 QUEUE.
     */
    public static final List TABS = Utils.listOf(new String[]{"GRAPH", "ANSWERS", "BUILDS", "QUEUE"});

    /**
     * Shows one chip whose content lambda is built from the collected answers state and from host.
     */
    public static final void showAnswers(final CoroutineHost host, Composer composer, final int changed) {
        composer.startRestartGroup(1025673551);
        // Bit 4 is added when host differs from the previous pass and bit 2 when it does not, so
        // this slot of flags records host's state on top of whatever the caller passed.
        int flags = changed | (composer.changed(host) ? 4 : 2);
        // The second argument is false only when the low two bits equal 2. For example, changed 0
        // with host unchanged gives flags 2, and 2 & 3 = 2, so false is passed; with host changed
        // flags is 4, 4 & 3 = 0, so true is passed.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MutableState collectedAnswers = StateFlowFactory.collectState(host.answers, composer);
            RoundedShape chipShape = new RoundedShape(10.0f, new CornerPercent(0));
            Modifier chipModifier = CoroutineLauncher.padding(Modifiers.fillSize, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            // (flags & 14) == 4 means the flags already show host as changed, so
            // composer.changed(host) is skipped. The non-short-circuit | makes changedInstance run
            // on every pass.
            boolean guardChanged = composer.changedInstance(collectedAnswers) | ((flags & 14) == 4 || composer.changed(host));
            Object updated = composer.rememberedValue();
            // The lambda is rebuilt when either captured input changed or when the slot is still
            // empty on the first pass; otherwise the remembered one is reused.
            if (guardChanged || updated == ComposerConstants.EMPTY) {
                updated = new ScreenLambda(10, collectedAnswers, host);
                composer.updateRememberedValue(updated);
            }
            Helpers.chip(24582, 494, null, chipShape, null, null, composer, null, chipModifier, null, (Function1) updated, false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The block holds host and the original changed value, not flags. Its trailing number
            // differs per screen: 0 memories, 1 builds, 2 answers, 3 queue.
            endScope.block = new ScopeBlock(host, changed, 2);
        }
    }

    public static final void showBuilds(final CoroutineHost host, Composer composer, final int changed) {
        composer.startRestartGroup(-2008234269);
        int flags = changed | (composer.changed(host) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MutableState collectedBuilds = StateFlowFactory.collectState(host.builds, composer);
            MutableState collectedQueue = StateFlowFactory.collectState(host.queue, composer);
            RoundedShape chipShape = new RoundedShape(10.0f, new CornerPercent(0));
            Modifier chipModifier = CoroutineLauncher.padding(Modifiers.fillSize, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            // Only the two collected state objects decide a rebuild. Host is not an input here, so
            // a new host that yields the same state objects keeps the old lambda.
            boolean guardChanged = composer.changedInstance(collectedBuilds) | composer.changedInstance(collectedQueue);
            Object updated = composer.rememberedValue();
            if (guardChanged || updated == ComposerConstants.EMPTY) {
                updated = new ScreenLambda(9, collectedBuilds, collectedQueue);
                composer.updateRememberedValue(updated);
            }
            Helpers.chip(24582, 494, null, chipShape, null, null, composer, null, chipModifier, null, (Function1) updated, false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ScopeBlock(host, changed, 1);
        }
    }

    public static final void showDashboard(CoroutineHost host, Supplier onClose, Composer composer, int changed) {
        composer.startRestartGroup(-528379457);
        // onClose's change state goes into bits 16 and 32, the slot above host's bits 2 and 4.
        int flags = changed | (composer.changed(host) ? 4 : 2) | (composer.changed(onClose) ? 32 : 16);
        // 19 masks bit 0 plus both "unchanged" bits, and 18 = 16 + 2. With host and onClose both
        // unchanged, flags is 18 and false is passed; any change or a set bit 0 makes it true.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Object selectionState = composer.rememberedValue();
            // The TabSelection is created only on the first pass and starts at index 0. Later
            // passes get the same object back, so the chosen tab survives recomposition.
            if (selectionState == ComposerConstants.EMPTY) {
                selectionState = new TabSelection(0);
                composer.updateRememberedValue(selectionState);
            }
            TabSelection selection = (TabSelection) selectionState;
            Modifier backdrop = LineUtils.background(Modifiers.fillSize, Colors.BACKGROUND, Shapes.DEFAULT);
            Modifier paddedBackdrop = CoroutineLauncher.paddingWith(backdrop, 16.0f, 0.0f, 2);
            MeasurePolicy boxMeasure = BoxLayouts.rememberBox(Arrangements.TOP, composer, 0);
            int boxKey = Long.hashCode(composer.compositionKey);
            CompositionContext boxLocals = composer.currentCompositionLocals();
            Modifier boxModifier = Materials.materialize(composer, paddedBackdrop);
            NodeConstructor boxConstructor = ComposeNode.CONSTRUCTOR;
            // While inserting, a new node is created; otherwise the node already at this position
            // is reused, and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            // Every node in this file is set up in the same order: measure policy, composition
            // locals, key, reuse hook, then the materialized modifier.
            Setter boxPolicySetter = ComposeNode.SET_POLICY;
            ComposerSetters.set(boxPolicySetter, composer, boxMeasure);
            Setter boxLocalsSetter = ComposeNode.SET_LOCALS;
            ComposerSetters.set(boxLocalsSetter, composer, boxLocals);
            Setter boxKeySetter = ComposeNode.SET_KEY;
            ComposerSetters.set(boxKeySetter, composer, boxKey);
            ReusableSetter boxModifierSetter = ComposeNode.SET_REUSE;
            ComposerSetters.reuseNode(composer, boxModifierSetter);
            Setter boxContentSetter = ComposeNode.SET_MODIFIER;
            ComposerSetters.set(boxContentSetter, composer, boxModifier);
            Modifier panelInset = CoroutineLauncher.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 10.0f, 5);
            RowPolicy headerColumn = Layouts.rememberRow(Arrangements.START, Alignments.ROW_CENTER, composer, 48);
            int headerKey = Long.hashCode(composer.compositionKey);
            CompositionContext headerLocals = composer.currentCompositionLocals();
            Modifier headerModifier = Materials.materialize(composer, panelInset);
            // The header row is opened as a child of the still-open outer box.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(boxPolicySetter, composer, headerColumn);
            ComposerSetters.set(boxLocalsSetter, composer, headerLocals);
            ComposerSetters.set(boxKeySetter, composer, headerKey);
            ComposerSetters.reuseNode(composer, boxModifierSetter);
            ComposerSetters.set(boxContentSetter, composer, headerModifier);
            // (flags >> 3) & 14 moves onClose's bits down into the first parameter's slot. For
            // example, onClose changed sets 32; 32 >> 3 = 4, and 4 & 14 = 4.
            Surfaces.button(onClose, null, false, ShapeFactory.small(16.0f), null, Utils.withAlpha(Colors.BORDER, 1.0f), null, ButtonLabels.BACK, composer, (flags >> 3) & 14 | 805306368, 438);
            Spacers.spacer(composer, Modifiers.height(12.0f));
            TextStyle headerStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).heading;
            Texts.text("DASHBOARD", null, Colors.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 131066);
            // This closes only the header row; the outer box stays open until the last
            // endGroup(true) of the body.
            composer.endGroup(true);

            RoundedShape tabsShape = new RoundedShape(6.0f, new CornerPercent(0));
            FillModifier tabsModifier = Modifiers.fillWidth;
            RowPolicy tabRow = Layouts.rememberRow(tabsShape, Alignments.ROW_TOP, composer, 6);
            int rowKey = Long.hashCode(composer.compositionKey);
            CompositionContext rowLocals = composer.currentCompositionLocals();
            Modifier rowModifier = Materials.materialize(composer, tabsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(boxPolicySetter, composer, tabRow);
            ComposerSetters.set(boxLocalsSetter, composer, rowLocals);
            ComposerSetters.set(boxKeySetter, composer, rowKey);
            ComposerSetters.reuseNode(composer, boxModifierSetter);
            ComposerSetters.set(boxContentSetter, composer, rowModifier);
            // A replace group wraps the loop so that all tab buttons live in one group inside the
            // row node.
            composer.startReplaceGroup(-772000955);
            Iterator tabIterator = TABS.iterator();
            int tabIndex = 0;
            while (tabIterator.hasNext()) {
                Object tabEntry = tabIterator.next();
                int tabOrdinal = tabIndex;
                tabIndex = tabIndex + 1;
                // tabIndex is post-incremented, so a negative ordinal can only come from the int
                // wrapping past Integer.MAX_VALUE; that case goes to throwIndexOverflow.
                if (tabOrdinal < 0) {
                    Utils.throwIndexOverflow();
                    throw null;
                }
                boolean selected = selection.selected() == tabOrdinal;
                Shape tabShape = ShapeFactory.small(16.0f);
                Color tabTint = Utils.withAlpha(selected ? Colors.ACCENT : Colors.BORDER, 1.0f);
                BorderStroke tabBorder = new BorderStroke(1.0f, true);
                Insets tabPadding = new Insets(4.0f, 4.0f, 4.0f, 4.0f);
                // The handler is keyed on the ordinal, which is the same at a given position on
                // each pass, so it is normally built once per tab. Every handler captures the same
                // shared selection object.
                boolean selectionChanged = composer.changed(tabOrdinal);
                Object tabHandler = composer.rememberedValue();
                if (selectionChanged || tabHandler == ComposerConstants.EMPTY) {
                    tabHandler = new TabClickHandler(tabOrdinal, selection);
                    composer.updateRememberedValue(tabHandler);
                }
                // Each button gets its remembered handler and a remembered content lambda holding
                // the label and the selected flag.
                Surfaces.button((Supplier) tabHandler, tabBorder, false, tabShape, null, tabTint, tabPadding, LineUtils.rememberLambda(948787816, new TabChipContent((String) tabEntry, selected), composer), composer, 817889280, 308);
            }
            composer.endGroup(false);
            // Closes the tab row node. The replace group inside it was already ended with false.
            composer.endGroup(true);

            // Each branch opens its own replace group with a distinct key, so switching tabs
            // replaces the previous screen's slots instead of reusing them. An index outside 0..3
            // gets an empty group, which keeps the group structure balanced.
            int tabKey = selection.selected();
            if (tabKey == 0) {
                composer.startReplaceGroup(-1452492671);
                // flags & 14 forwards host's change bits and | 8 adds bit 8 to that slot;
                // onClose's bits are not passed on.
                showMemories(host, composer, flags & 14 | 8);
                composer.endGroup(false);
            } else if (tabKey == 1) {
                composer.startReplaceGroup(-1452491709);
                showAnswers(host, composer, flags & 14 | 8);
                composer.endGroup(false);
            } else if (tabKey == 2) {
                composer.startReplaceGroup(-1452490686);
                showBuilds(host, composer, flags & 14 | 8);
                composer.endGroup(false);
            } else if (tabKey == 3) {
                composer.startReplaceGroup(-1452489695);
                showQueue(host, composer, flags & 14 | 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2077486131);
                composer.endGroup(false);
            }
            // Closes the outer box opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The block captures host, onClose and the original changed value.
            endScope.block = new DashboardBlock(host, onClose, changed, 0);
        }
    }

    /**
     * Shows the memory list. While an id is selected, it also shows a bottom panel with the
     * matching entry's header, the detail text and three buttons.
     */
    public static final void showMemories(final CoroutineHost host, Composer composer, final int changed) {
        composer.startRestartGroup(905430166);
        int flags = changed | (composer.changed(host) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            State collectedMemories = StateFlowFactory.collectState(host.memories, composer);
            State collectedDetail = StateFlowFactory.collectState(host.selectedMemory, composer);
            // There are two remembered slots, both starting as null: the selected memory id and
            // the detail text. Each is created once and read in this same order on every pass.
            Object selectedIdState = composer.rememberedValue();
            if (selectedIdState == ComposerConstants.EMPTY) {
                selectedIdState = StateFlowUtils.mutableStateOf(null);
                composer.updateRememberedValue(selectedIdState);
            }
            MutableState selectedIdMutable = (MutableState) selectedIdState;
            Object selectedSnapshotState = composer.rememberedValue();
            if (selectedSnapshotState == ComposerConstants.EMPTY) {
                selectedSnapshotState = StateFlowUtils.mutableStateOf(null);
                composer.updateRememberedValue(selectedSnapshotState);
            }
            State selectedSnapshot = (MutableState) selectedSnapshotState;
            Long selectedId = (Long) selectedIdMutable.getValue();
            // This repeats the host-changed test used by the other screens, short-circuiting when
            // the flags already show a change.
            boolean deps = (flags & 14) == 4 || composer.changed(host);
            Object detailEffect = composer.rememberedValue();
            // DetailLoadEffect captures the id state, host and the detail text state. It is
            // rebuilt when host changed or on the first pass.
            if (deps || detailEffect == ComposerConstants.EMPTY) {
                DetailLoadEffect detailLambda = new DetailLoadEffect(selectedIdMutable, host, selectedSnapshot, null, 3);
                composer.updateRememberedValue(detailLambda);
                detailEffect = detailLambda;
            }
            // selectedId, read just above from the id state, is passed as the effect's key
            // argument.
            StateFlowFactory.launchEffect((Function2) detailEffect, composer, selectedId);

            FillModifier rootModifier = Modifiers.fillSize;
            BoxPolicy rootPolicy = BoxPolicies.rememberPolicy(Alignments.BOX_DEFAULT, false);
            int rootKey = Long.hashCode(composer.compositionKey);
            CompositionContext rootLocals = composer.currentCompositionLocals();
            Modifier rootMaterialized = Materials.materialize(composer, rootModifier);
            NodeConstructor rootConstructor = ComposeNode.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            Setter rootPolicySetter = ComposeNode.SET_POLICY;
            ComposerSetters.set(rootPolicySetter, composer, rootPolicy);
            Setter rootLocalsSetter = ComposeNode.SET_LOCALS;
            ComposerSetters.set(rootLocalsSetter, composer, rootLocals);
            Setter rootKeySetter = ComposeNode.SET_KEY;
            ComposerSetters.set(rootKeySetter, composer, rootKey);
            ReusableSetter rootModifierSetter = ComposeNode.SET_REUSE;
            ComposerSetters.reuseNode(composer, rootModifierSetter);
            Setter rootContentSetter = ComposeNode.SET_MODIFIER;
            ComposerSetters.set(rootContentSetter, composer, rootMaterialized);

            List memoryList = (List) collectedMemories.getValue();
            // An empty list shows a caption instead of the list. This relies on the collected
            // value being a non-null List.
            if (memoryList.isEmpty()) {
                composer.startReplaceGroup(509948993);
                TextStyle emptyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).caption;
                Texts.text("no memories yet \u2014 talk to kate first", Aligners.align(Alignments.CENTER), Colors.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 6, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(510202697);
                List memoriesValue = (List) collectedMemories.getValue();
                List detailValue = (List) collectedDetail.getValue();
                Long selectedKey = (Long) selectedIdMutable.getValue();
                // Built once and never rebuilt: it captures only the remembered id state, whose
                // identity stays the same across passes.
                Object onSelect = composer.rememberedValue();
                if (onSelect == ComposerConstants.EMPTY) {
                    onSelect = new MemoryDetailLambda(selectedIdMutable, 2);
                    composer.updateRememberedValue(onSelect);
                }
                Helpers.memoryList(memoriesValue, detailValue, selectedKey, (Function1) onSelect, null, composer, 3072);
                composer.endGroup(false);
            }

            // The detail panel is drawn only while the id state holds a non-null value; otherwise
            // an empty replace group stands in its place.
            Long detailKey = (Long) selectedIdMutable.getValue();
            if (detailKey != null) {
                composer.startReplaceGroup(510514340);
                // The panel is aligned to the bottom of the root box and spans its full width
                // before the background and inner padding are applied.
                Modifier detailModifier = CoroutineLauncher.padding(Aligners.align(Alignments.BOTTOM).then(Modifiers.fillWidth), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                Modifier detailBackdrop = LineUtils.background(detailModifier, Colors.PANEL, ShapeFactory.small(20.0f));
                Modifier detailPadded = CoroutineLauncher.paddingAll(detailBackdrop, 14.0f);
                MeasurePolicy detailBox = BoxLayouts.rememberBox(new RoundedShape(8.0f, new CornerPercent(0)), composer, 6);
                int detailBoxKey = Long.hashCode(composer.compositionKey);
                CompositionContext detailBoxLocals = composer.currentCompositionLocals();
                Modifier detailBoxModifier = Materials.materialize(composer, detailPadded);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rootConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(rootPolicySetter, composer, detailBox);
                ComposerSetters.set(rootLocalsSetter, composer, detailBoxLocals);
                ComposerSetters.set(rootKeySetter, composer, detailBoxKey);
                ComposerSetters.reuseNode(composer, rootModifierSetter);
                ComposerSetters.set(rootContentSetter, composer, detailBoxModifier);

                // first memory whose id matches the selected one
                MemoryEntry selectedEntry = null;
                Iterator entryIterator = ((List) collectedMemories.getValue()).iterator();
                while (entryIterator.hasNext()) {
                    MemoryEntry entry = (MemoryEntry) entryIterator.next();
                    // The primitive id is compared with the unboxed key. If no entry matches, for
                    // example because the list no longer holds that id, selectedEntry stays null.
                    if (entry.id == detailKey.longValue()) {
                        selectedEntry = entry;
                        break;
                    }
                }

                String headerText;
                if (selectedEntry != null) {
                    // Locale.ROOT makes the uppercasing independent of the default locale. For
                    // example, category "notes" with title "x" gives "NOTES · x".
                    String upper = selectedEntry.category.toUpperCase(Locale.ROOT);
                    headerText = TextFormats.concat(upper, " \u00b7 ", selectedEntry.title);
                } else {
                    // With no matching entry the header is shown as an empty string rather than
                    // being skipped.
                    headerText = "";
                }
                TextStyle headerStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).label;
                Texts.text(headerText, null, Colors.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131066);

                String detailText = (String) selectedSnapshot.getValue();
                // Until a detail text has been stored, the state holds null and a placeholder
                // string is shown.
                if (detailText == null) {
                    detailText = "\u2026";
                }
                TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).body;
                Texts.text(detailText, null, Colors.TEXT, 0L, null, 0L, null, 0L, 0, false, 4, 0, bodyStyle, composer, 0, 24576, 114682);

                RowPolicy actionsColumn = Layouts.rememberRow(new RoundedShape(8.0f, new CornerPercent(0)), Alignments.ROW_TOP, composer, 6);
                int actionsKey = Long.hashCode(composer.compositionKey);
                CompositionContext actionsLocals = composer.currentCompositionLocals();
                Modifier actionsMaterialized = Materials.materialize(composer, EmptyModifier.INSTANCE);
                NodeConstructor actionsConstructor = ComposeNode.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(actionsConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(ComposeNode.SET_POLICY, composer, actionsColumn);
                ComposerSetters.set(ComposeNode.SET_LOCALS, composer, actionsLocals);
                ComposerSetters.set(ComposeNode.SET_KEY, composer, actionsKey);
                ComposerSetters.reuseNode(composer, ComposeNode.SET_REUSE);
                ComposerSetters.set(ComposeNode.SET_MODIFIER, composer, actionsMaterialized);

                // The first action is rebuilt when the selected id instance or host changes, since
                // it captures both; it is shown with the PIN label.
                boolean injectDeps = (flags & 14) == 4 || composer.changed(host);
                boolean injectChanged = composer.changedInstance(detailKey) | injectDeps;
                Object injectAction = composer.rememberedValue();
                if (injectChanged || injectAction == ComposerConstants.EMPTY) {
                    injectAction = new DispatchTask(7, host, detailKey);
                    composer.updateRememberedValue(injectAction);
                }
                Surfaces.button((Supplier) injectAction, null, false, ShapeFactory.small(16.0f), null, Utils.withAlpha(Colors.HIGHLIGHT, 1.0f), null, ButtonLabels.PIN, composer, 805306368, 438);

                boolean summaryDeps = (flags & 14) == 4 || composer.changed(host);
                boolean summaryChanged = composer.changedInstance(detailKey) | summaryDeps;
                Object summaryAction = composer.rememberedValue();
                if (summaryChanged || summaryAction == ComposerConstants.EMPTY) {
                    // This action, shown with the DELETE label, captures host, the current id and
                    // the id state.
                    summaryAction = new MemoryLambda(host, detailKey, selectedIdMutable, 3);
                    composer.updateRememberedValue(summaryAction);
                }
                Surfaces.button((Supplier) summaryAction, null, false, ShapeFactory.small(16.0f), null, Utils.withAlpha(Colors.BORDER, 1.0f), null, ButtonLabels.DELETE, composer, 805306368, 438);

                Spacers.spacer(composer, new BorderStroke(1.0f, true));
                // Built once only, since it captures just the id state; it is shown with the CLOSE
                // label.
                Object deleteAction = composer.rememberedValue();
                if (deleteAction == ComposerConstants.EMPTY) {
                    deleteAction = new MemoryStateLambda(selectedIdMutable, 3);
                    composer.updateRememberedValue(deleteAction);
                }
                Surfaces.button((Supplier) deleteAction, null, false, ShapeFactory.small(16.0f), null, Utils.withAlpha(Colors.BORDER, 1.0f), null, ButtonLabels.CLOSE, composer, 805306374, 438);

                // The groups close in reverse order of opening: the actions row, the detail box,
                // then the replace group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(512557426);
                composer.endGroup(false);
            }

            // Closes the root box that holds both the list and the optional panel.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ScopeBlock(host, changed, 0);
        }
    }

    public static final void showQueue(final CoroutineHost host, Composer composer, final int changed) {
        composer.startRestartGroup(-85460557);
        int flags = changed | (composer.changed(host) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MutableState collectedQueue = StateFlowFactory.collectState(host.queue, composer);
            Modifier chipModifier = CoroutineLauncher.padding(Modifiers.fillSize, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            // Only a new queue state instance causes the lambda to be rebuilt; host itself is not
            // an input.
            boolean queueChanged = composer.changedInstance(collectedQueue);
            Object queueAction = composer.rememberedValue();
            if (queueChanged || queueAction == ComposerConstants.EMPTY) {
                queueAction = new QueueLambda(collectedQueue, 0);
                composer.updateRememberedValue(queueAction);
            }
            Helpers.chip(24582, 494, null, new RoundedShape(10.0f, new CornerPercent(0)), null, null, composer, null, chipModifier, null, (Function1) queueAction, false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ScopeBlock(host, changed, 3);
        }
    }

    /**
     * Draws a small tab button tinted ACCENT when selected and BORDER otherwise, with the label in
     * a remembered content lambda.
     */
    public static final void tabChip(final String label, final boolean selected, Supplier onClick, Composer composer, final int changed) {
        composer.startRestartGroup(-262560688);
        // label is never checked with composer.changed, so its bits stay as the caller passed
        // them. selected uses bits 16 and 32, and onClick uses 128 and 256.
        int flags = changed | (composer.changed(selected) ? 32 : 16) | (composer.changed(onClick) ? 256 : 128);
        // 147 = 128 + 16 + 2 + 1 and 146 = 128 + 16 + 2. With changed 0 and both checked arguments
        // unchanged, flags is 144; 144 & 147 = 144, which is not 146, so true is passed unless the
        // caller sets label's bit 2.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            Shape tabShape = ShapeFactory.small(16.0f);
            Color tabTint = Utils.withAlpha(selected ? Colors.ACCENT : Colors.BORDER, 1.0f);
            Insets tabPadding = new Insets(10.0f, 2.0f, 10.0f, 2.0f);
            // (flags >> 6) & 14 moves onClick's bits into the first parameter's slot. For example,
            // 256 >> 6 = 4.
            Surfaces.button(onClick, null, false, tabShape, null, tabTint, tabPadding, LineUtils.rememberLambda(2058330306, new TabLabelLambda(label, 0), composer), composer, (flags >> 6) & 14 | 817889280, 310);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The block captures label, selected, onClick and the original changed value.
            endScope.block = new TabChipBlock(label, selected, onClick, changed, 0);
        }
    }
}
