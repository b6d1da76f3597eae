package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lambda with two variants sharing the captured fields: variant 0 draws the node graph,
 * variant 1 builds the content transition between two back stack entries.
 */
public final class GraphRenderer implements Function1 {
    /**
     * Selects the branch of invoke: 0 draws the graph, any other value builds a transition. Each
     * field is cast to the type its variant's constructor stored.
     */
    public final int variant;
    public final Object redrawOrZIndices;
    public final Object scaleOrNavigator;
    public final Object edgesOrEnter;
    public final Object nodesOrExit;
    public final Object layoutOrSizeTransform;
    public final Object selectionOrEntries;
    public final MutableValueState offsetOrPopState;

    /**
     * Draw variant. The selected id may be null, in which case no node gets a halo.
     */
    public GraphRenderer(RedrawState redrawState, MutableValueState offsetState, ScaleState scaleState, List edges,
            GraphLayout layout, List nodes, Long selectedId) {
        this.variant = 0;
        this.redrawOrZIndices = redrawState;
        this.offsetOrPopState = offsetState;
        this.scaleOrNavigator = scaleState;
        this.edgesOrEnter = edges;
        this.layoutOrSizeTransform = layout;
        this.nodesOrExit = nodes;
        this.selectionOrEntries = selectedId;
    }

    public GraphRenderer(FloatByKeyMap zIndices, BackNavigationState navigator, Function1 enterTransition,
            Function1 exitTransition, Function1 sizeTransform, ComputedState visibleEntries,
            MutableValueState popState) {
        this.variant = 1;
        this.redrawOrZIndices = zIndices;
        this.scaleOrNavigator = navigator;
        this.edgesOrEnter = enterTransition;
        this.nodesOrExit = exitTransition;
        this.layoutOrSizeTransform = sizeTransform;
        this.selectionOrEntries = visibleEntries;
        this.offsetOrPopState = popState;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0: {
                RedrawState redrawState = (RedrawState) this.redrawOrZIndices;
                ScaleState scaleState = (ScaleState) this.scaleOrNavigator;
                List edges = (List) this.edgesOrEnter;
                GraphLayout layout = (GraphLayout) this.layoutOrSizeTransform;
                List nodes = (List) this.nodesOrExit;
                Long selectedId = (Long) this.selectionOrEntries;
                DrawingScope drawScope = (DrawingScope) argument;
                // Reading the state ties this draw pass to its changes.
                redrawState.read();
                // Sizes and offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
                float translateX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f
                        + Float.intBitsToFloat((int) (((PackedVector) this.offsetOrPopState.getValue()).packedValue >> 32));
                // Origin moves to the centre of the draw area plus the pan offset. For example,
                // size 800x600 with offset (10, -20) gives a translation of (410, 280).
                float halfHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / 2.0f;
                float translateY = Float.intBitsToFloat(
                        (int) (((PackedVector) this.offsetOrPopState.getValue()).packedValue & 0xFFFFFFFFL)) + halfHeight;
                ((DrawTransform) drawScope.getDrawContext().transform).translate(translateX, translateY);
                // The finally block undoes the translation even if drawing throws, so later draws
                // start from the untranslated origin.
                try {
                    float scaleX = scaleState.floatValue();
                    float scaleY = scaleState.floatValue();
                    DrawingContext context = drawScope.getDrawContext();
                    // The size is saved here and restored with the canvas state in the finally
                    // block below.
                    long previousSize = context.getSize();
                    context.getCanvas().save();
                    try {
                        ((DrawTransform) context.transform).scale(scaleX, scaleY, 0L);
                        Iterator edgeIterator = edges.iterator();
                        while (edgeIterator.hasNext()) {
                            GraphEdge edge = (GraphEdge) edgeIterator.next();
                            NodePosition from = (NodePosition) layout.positions.get(edge.sourceId);
                            // Edges with an endpoint missing from the layout are skipped, not
                            // drawn to the origin.
                            if (from == null) {
                                continue;
                            }
                            NodePosition to = (NodePosition) layout.positions.get(edge.targetId);
                            if (to == null) {
                                continue;
                            }
                            long edgeColor = Palette.EDGE;
                            long start = (long) Float.floatToRawIntBits(from.x) << 32
                                    | Float.floatToRawIntBits(from.y) & 0xFFFFFFFFL;
                            long end = (long) Float.floatToRawIntBits(to.x) << 32
                                    | Float.floatToRawIntBits(to.y) & 0xFFFFFFFFL;
                            // Width grows 0.2 per unit of weight from 0.5 and is capped at 2.5.
                            // Weight 3 gives 1.1; weight 10 or more gives 2.5.
                            float strokeWidth = edge.weight * 0.2f + 0.5f;
                            if (strokeWidth > 2.5f) {
                                strokeWidth = 2.5f;
                            }
                            DrawingScope.drawLineDefault(drawScope, edgeColor, start, end, strokeWidth, 0, 496);
                        }
                        // One Paint per draw pass is shared by every label.
                        Paint paint = new Paint();
                        paint.setColor(Color.argb(0xFF, 110, 140, 150));
                        paint.setTextSize(16.0f);
                        paint.setTypeface(Typeface.MONOSPACE);
                        paint.setTextAlign(Paint.Align.CENTER);
                        Iterator nodeIterator = nodes.iterator();
                        while (nodeIterator.hasNext()) {
                            GraphNode node = (GraphNode) nodeIterator.next();
                            String type = node.type;
                            NodePosition position = (NodePosition) layout.positions.get(node.id);
                            if (position == null) {
                                continue;
                            }
                            // Radius and alpha per node type.
                            ValuePair radiusAndAlpha;
                            // Type must not be null, since a string switch on null throws.
                            // "memory" and unknown types take the default of radius 3.5 and alpha
                            // 0.4.
                            switch (type) {
                                case "entity": {
                                    radiusAndAlpha = new ValuePair(7.0f, 0.8f);
                                    break;
                                }
                                case "skill": {
                                    radiusAndAlpha = new ValuePair(10.0f, 1.0f);
                                    break;
                                }
                                case "topic": {
                                    radiusAndAlpha = new ValuePair(9.0f, 0.95f);
                                    break;
                                }
                                case "conversation": {
                                    radiusAndAlpha = new ValuePair(12.0f, 1.0f);
                                    break;
                                }
                                default: {
                                    radiusAndAlpha = new ValuePair(3.5f, 0.4f);
                                }
                            }
                            float radius = ((Number) radiusAndAlpha.first).floatValue();
                            float alpha = ((Number) radiusAndAlpha.second).floatValue();
                            long center = (long) Float.floatToRawIntBits(position.x) << 32
                                    | Float.floatToRawIntBits(position.y) & 0xFFFFFFFFL;
                            // The halo is drawn before the node so it sits underneath. Radius 10
                            // gives a halo of radius 26.
                            if (selectedId != null && node.id == selectedId.longValue()) {
                                // Halo behind the selected node.
                                long haloColor = ColorUtils.withAlpha(Palette.NODE, 0.25f);
                                DrawingScope.drawCircleDefault(drawScope, haloColor, radius * 2.6f, center, null, 120);
                            }
                            // Only "memory" nodes use the MEMORY colour; all others use NODE with
                            // their type's alpha.
                            long nodeColor = type.equals("memory") ? ColorUtils.withAlpha(Palette.MEMORY, alpha)
                                    : ColorUtils.withAlpha(Palette.NODE, alpha);
                            // Conversation nodes are drawn as a 2-pixel ring; every other type is
                            // filled.
                            DrawingScope.drawCircleDefault(drawScope, nodeColor, radius, center,
                                    type.equals("conversation") ? new StrokeStyle(2.0f, 0f, 0, 0, 30) : FillStyle.INSTANCE,
                                    104);
                            // Labels are hidden for memory nodes and at zoom 0.45 or below. They
                            // sit 8 units above the top of the circle.
                            if (!type.equals("memory") && scaleState.floatValue() > 0.45f) {
                                CanvasBridge.nativeCanvas(drawScope.getDrawContext().getCanvas())
                                        .drawText(StringUtils.truncate(18, node.label), position.x,
                                                position.y - radius - 8.0f, paint);
                            }
                        }
                    } finally {
                        // Restore runs before the outer finally removes the translation, reversing
                        // the order of setup.
                        context.getCanvas().restore();
                        context.setSize(previousSize);
                    }
                } finally {
                    ((DrawTransform) drawScope.getDrawContext().transform).translate(-translateX, -translateY);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                FloatByKeyMap zIndices = (FloatByKeyMap) this.redrawOrZIndices;
                BackNavigationState navigator = (BackNavigationState) this.scaleOrNavigator;
                Function1 enterTransition = (Function1) this.edgesOrEnter;
                Function1 exitTransition = (Function1) this.nodesOrExit;
                Function1 sizeTransform = (Function1) this.layoutOrSizeTransform;
                ComputedState visibleEntries = (ComputedState) this.selectionOrEntries;
                TransitionScope scope = (TransitionScope) argument;
                // Entries no longer visible get no enter, exit or size animation and z-index 0.
                boolean contains = ((List) visibleEntries.getValue()).contains(scope.getInitialState());
                float zIndex = 0.0f;
                ContentTransition transition;
                if (contains) {
                    String initialId = ((BackStackEntry) scope.getInitialState()).id;
                    // An initial entry seen for the first time is recorded at layer 0.
                    int index = zIndices.indexOf(initialId);
                    if (index >= 0) {
                        zIndex = zIndices.values[index];
                    } else {
                        zIndices.put(initialId, 0.0f);
                    }
                    // The target goes one layer above the initial entry, or one below while popping.
                    if (!((BackStackEntry) scope.getTargetState()).id.equals(((BackStackEntry) scope.getInitialState()).id)) {
                        // Either the navigator's pop flag or the captured pop state places the
                        // target below. A transition to the same id keeps the initial layer.
                        if (!(Boolean) navigator.isPop.getValue() && !(Boolean) this.offsetOrPopState.getValue()) {
                            zIndex += 1.0f;
                        } else {
                            zIndex -= 1.0f;
                        }
                    }
                    // Storing the target's layer lets stacking continue. For example, A at 0 goes
                    // to B at 1 and then C at 2, and popping from C puts B at 1.
                    zIndices.put(((BackStackEntry) scope.getTargetState()).id, zIndex);
                    EnterAnimation enter = (EnterAnimation) enterTransition.invoke(scope);
                    ExitAnimation exit = (ExitAnimation) exitTransition.invoke(scope);
                    SizeTransition size = (SizeTransition) sizeTransform.invoke(scope);
                    transition = new ContentTransition(enter, exit, zIndex, size);
                } else {
                    EnterAnimation enter = EnterAnimation.NONE;
                    ExitAnimation exit = ExitAnimation.NONE;
                    SizeAnimationSpecs spec = SizeAnimationSpecs.DEFAULT;
                    SizeTransition size = new SizeTransition(spec);
                    transition = new ContentTransition(enter, exit, 0.0f, size);
                }
                return transition;
            }
        }
    }
}
