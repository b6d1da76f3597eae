/*
 * Draws the dashboard's memory graph above a selectable list of memories, and forwards the other
 * panels' lazy-column call. The graph view keeps four remembered objects across recompositions. It
 * reloads the graph nodes from the database whenever the edges argument changes. On each pass it
 * rebuilds the layout and renderer from the current nodes and edges.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tech.welvaria.kate.KateApplication;

/** The graph panel's memory view, and the lazy list the other dashboard panels use. */
public final class Helpers {
    private Helpers() {
    }

    /** Compose's LazyColumn(modifier, verticalArrangement = arrangement) { content }. */
    public static void chip(int changed, int defaults, Object state, Arrangement arrangement, Object contentPadding,
            Object flingBehavior, Composer composer, Object horizontalAlignment, Modifier modifier, Object reverse,
            Function1 content, boolean userScroll) {
        // Only modifier, arrangement and content reach the column; every other argument, including
        // the change masks, is dropped.
        LazyColumns.column(modifier, arrangement, content, composer);
    }

    /**
     * The memory graph (graph_nodes, loaded again whenever the edges list changes, with the host's
     * edges; GraphRenderer draws it, the selected memory's node gets the halo) above one row per
     * memory; tapping a row selects that memory.
     */
    public static void memoryList(List memories, List edges, Long selectedId, Function1 onSelect, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1103497543);
        Context context = composer.context;
        // Created once for this slot: the nodes state (empty at first), a redraw state, a
        // PackedVector state starting at 0L and a scale of 1. GraphRenderer receives the last
        // three by index.
        Object[] states = (Object[]) composer.remember(() -> new Object[]{StateFlowUtils.mutableStateOf(Collections.emptyList()),
                new RedrawState(), StateFlowUtils.mutableStateOf(new PackedVector(0L)), new ScaleState(1.0f)});
        MutableState nodes = (MutableState) states[0];
        // Keyed on edges, so the node query runs again only when the edges list changes; until it
        // finishes, the graph draws with the empty list.
        StateFlowFactory.launchEffect((scope, continuation) -> {
            KateApplication app = (KateApplication) context.getApplicationContext();
            nodes.setValue(app.getDatabase().graphNodeDao().nodes());
            return Unit.INSTANCE;
        }, composer, edges);
        List<GraphNode> nodeList = (List<GraphNode>) nodes.getValue();
        // The loop never stops early, so if several nodes share the selected memoryId the last one
        // gets the halo; with no selection or no match it stays null.
        Long haloNode = null;
        for (GraphNode node : nodeList) {
            if (node.memoryId != null && node.memoryId.equals(selectedId)) {
                haloNode = node.id;
            }
        }
        // The outer ring radius is 110 dp in pixels: at density 3 it is 330 px, and inner nodes
        // sit at 0.55 of it, 181.5 px.
        float ring = 110.0f * context.getResources().getDisplayMetrics().density;
        // A null modifier falls back to filling the available size.
        Modifier columnModifier = modifier != null ? modifier : Modifiers.fillSize;
        MainScreenContent.startNode(composer, BoxLayouts.rememberBox(new RoundedShape(6.0f, new CornerPercent(0)), composer, 6), columnModifier);
        GraphRenderer draw = new GraphRenderer((RedrawState) states[1], (MutableValueState) states[2], (ScaleState) states[3],
                edges, new GraphLayout(nodeList, ring), nodeList, haloNode);
        CanvasLayout.canvas(Modifiers.fillWidth.then(Modifiers.height(260.0f)), draw, composer, 0);
        for (Object item : memories) {
            MemoryEntry entry = (MemoryEntry) item;
            // Keying each row's group by its memory id ties the row to its memory rather than its
            // position.
            composer.startReplaceGroup(Long.hashCode(entry.id));
            String label = entry.category.toUpperCase(Locale.ROOT) + " \u00b7 " + entry.title;
            // selectedId is a boxed Long, so after the null check == unboxes it and compares
            // values.
            boolean selected = selectedId != null && selectedId == entry.id;
            Surfaces.button(() -> onSelect.invoke(entry.id), Modifiers.fillWidth, false, ShapeFactory.small(8.0f), null,
                    Utils.withAlpha(selected ? Colors.ACCENT : Colors.BORDER, 1.0f), new Insets(10.0f, 6.0f, 10.0f, 6.0f),
                    LineUtils.rememberLambda(-1592219135, new TabLabelLambda(label, 1), composer), composer, 0, 4);
            composer.endGroup(false);
        }
        // Closes the box node opened by startNode before the restart group ends.
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
