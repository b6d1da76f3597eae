/*
 * Draws a node-and-edge graph into a drawing scope in one pass. The origin is moved to the middle
 * of the drawing area plus a pan offset and scaled uniformly by the scale state. Edges are drawn
 * first as lines, then each node as a circle whose radius and alpha depend on its kind, so nodes
 * cover the edge ends. The node with the selected id gets a larger translucent circle beneath it,
 * and non-"memory" nodes get a short text label once the scale passes a threshold. Edges or nodes
 * missing from the layout's position map are skipped, and the transforms are undone in finally
 * blocks even if drawing throws.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Lambda drawing the memory graph (nodes, weighted edges, the selected node's halo and labels)
 * on a canvas.
 */
public final class GraphRenderer implements Function1 {
    /**
     * Always 0, the draw variant; each field is cast to the type the constructor stored.
     */
    public final int variant;
    public final Object redrawOrZIndices;
    public final Object scaleOrNavigator;
    public final Object edgesOrEnter;
    public final Object nodesOrExit;
    public final Object layoutOrSizeTransform;
    public final Object selectionOrEntries;
    /**
     * The offset state keeps its own type; its value is read as a PackedVector holding the pan
     * offset.
     */
    public final MutableValueState offsetOrPopState;

    public GraphRenderer(RedrawState redrawState, MutableValueState offsetState, ScaleState scaleState, List edges,
            GraphLayout layout, List nodes, Long selectedId) {
        this.variant = 0;
        this.redrawOrZIndices = redrawState;
        this.offsetOrPopState = offsetState;
        this.scaleOrNavigator = scaleState;
        this.edgesOrEnter = edges;
        this.layoutOrSizeTransform = layout;
        this.nodesOrExit = nodes;
        // selectedId may be null, in which case no node gets the halo.
        this.selectionOrEntries = selectedId;
    }

    @Override
    public final Object invoke(Object argument) {
        // The switch has only a default branch, so every variant value runs the drawing code.
        switch (this.variant) {
            default: {
                RedrawState redrawState = (RedrawState) this.redrawOrZIndices;
                ScaleState scaleState = (ScaleState) this.scaleOrNavigator;
                List edges = (List) this.edgesOrEnter;
                GraphLayout layout = (GraphLayout) this.layoutOrSizeTransform;
                List nodes = (List) this.nodesOrExit;
                Long selectedId = (Long) this.selectionOrEntries;
                // The argument must be a DrawingScope; any other type fails here with
                // ClassCastException.
                DrawingScope drawScope = (DrawingScope) argument;
                // Reading the state ties this draw pass to its changes.
                redrawState.read();
                // Sizes and offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
                float translateX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f
                        + Float.intBitsToFloat((int) (((PackedVector) this.offsetOrPopState.getValue()).packedValue >> 32));
                float halfHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / 2.0f;
                // Example: an 800 by 600 area with offset (10, -20) gives translateX 410 and
                // translateY 280, so layout position (0, 0) lands 10 right of and 20 above the
                // centre.
                float translateY = Float.intBitsToFloat(
                        (int) (((PackedVector) this.offsetOrPopState.getValue()).packedValue & 0xFFFFFFFFL)) + halfHeight;
                ((DrawTransform) drawScope.getDrawContext().transform).translate(translateX, translateY);
                // The outer finally translates back by these same amounts, so translateX and
                // translateY must not change after the forward translation.
                try {
                    float scaleX = scaleState.floatValue();
                    // The same value is read for both axes, so zoom is uniform and circles stay
                    // round.
                    float scaleY = scaleState.floatValue();
                    DrawingContext context = drawScope.getDrawContext();
                    // The size is captured before saving so the inner finally can put it back
                    // after restore.
                    long previousSize = context.getSize();
                    context.getCanvas().save();
                    // Scaling pivots on packed 0L, which is x 0.0 and y 0.0, the translated
                    // origin, so zooming keeps that centre point fixed.
                    try {
                        ((DrawTransform) context.transform).scale(scaleX, scaleY, 0L);
                        // Edges are drawn before nodes, so node circles paint over the line ends.
                        Iterator edgeIterator = edges.iterator();
                        while (edgeIterator.hasNext()) {
                            GraphEdge edge = (GraphEdge) edgeIterator.next();
                            // An edge is skipped when either endpoint id has no entry in
                            // layout.positions.
                            NodePosition from = (NodePosition) layout.positions.get(edge.fromNode);
                            if (from == null) {
                                continue;
                            }
                            NodePosition to = (NodePosition) layout.positions.get(edge.toNode);
                            if (to == null) {
                                continue;
                            }
                            long edgeColor = Palette.EDGE;
                            // Endpoints are packed the same way as the size: x bits in the high
                            // half, y bits in the low half.
                            long start = (long) Float.floatToRawIntBits(from.x) << 32
                                    | Float.floatToRawIntBits(from.y) & 0xFFFFFFFFL;
                            long end = (long) Float.floatToRawIntBits(to.x) << 32
                                    | Float.floatToRawIntBits(to.y) & 0xFFFFFFFFL;
                            // Width grows by 0.2 per weight unit from 0.5 and is capped at 2.5
                            // above weight 10; weight 3 gives 1.1, weight 15 gives 3.5, which is
                            // cut to 2.5.
                            float strokeWidth = edge.weight * 0.2f + 0.5f;
                            if (strokeWidth > 2.5f) {
                                strokeWidth = 2.5f;
                            }
                            DrawingScope.drawLineDefault(drawScope, edgeColor, start, end, strokeWidth, 0, 496);
                        }
                        // One Paint is built per draw pass and shared by all labels; centre
                        // alignment makes the given x the middle of the text.
                        Paint paint = new Paint();
                        paint.setColor(Color.argb(0xFF, 110, 140, 150));
                        paint.setTextSize(16.0f);
                        paint.setTypeface(Typeface.MONOSPACE);
                        paint.setTextAlign(Paint.Align.CENTER);
                        Iterator nodeIterator = nodes.iterator();
                        while (nodeIterator.hasNext()) {
                            GraphNode node = (GraphNode) nodeIterator.next();
                            String type = node.kind;
                            // A node without a layout position is neither drawn nor labelled.
                            NodePosition position = (NodePosition) layout.positions.get(node.id);
                            if (position == null) {
                                continue;
                            }
                            // Radius and alpha per node type.
                            ValuePair radiusAndAlpha;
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
                                // Any other kind, including "memory", gets the smallest and
                                // faintest circle.
                                default: {
                                    radiusAndAlpha = new ValuePair(3.5f, 0.4f);
                                }
                            }
                            float radius = ((Number) radiusAndAlpha.first).floatValue();
                            float alpha = ((Number) radiusAndAlpha.second).floatValue();
                            long center = (long) Float.floatToRawIntBits(position.x) << 32
                                    | Float.floatToRawIntBits(position.y) & 0xFFFFFFFFL;
                            // The halo is drawn before the node's own circle so it sits
                            // underneath; its radius is 2.6 times the node's, e.g. 31.2 for a
                            // conversation node of radius 12.
                            if (selectedId != null && node.id == selectedId.longValue()) {
                                // Halo behind the selected node.
                                long haloColor = ColorUtils.withAlpha(Palette.NODE, 0.25f);
                                DrawingScope.drawCircleDefault(drawScope, haloColor, radius * 2.6f, center, null, 120);
                            }
                            // "memory" nodes take the MEMORY palette colour and all other kinds
                            // the NODE colour, each with the alpha chosen above.
                            long nodeColor = type.equals("memory") ? ColorUtils.withAlpha(Palette.MEMORY, alpha)
                                    : ColorUtils.withAlpha(Palette.NODE, alpha);
                            // Conversation nodes are drawn with a StrokeStyle, every other kind
                            // with FillStyle.INSTANCE.
                            DrawingScope.drawCircleDefault(drawScope, nodeColor, radius, center,
                                    type.equals("conversation") ? new StrokeStyle(2.0f, 0f, 0, 0, 30) : FillStyle.INSTANCE,
                                    104);
                            // Labels are skipped for "memory" nodes and whenever the scale is 0.45
                            // or below. The text is cut to its first 18 characters, and its
                            // baseline sits 8 units above the circle's top, e.g. y 100 with radius
                            // 9 gives 83.
                            if (!type.equals("memory") && scaleState.floatValue() > 0.45f) {
                                CanvasBridge.nativeCanvas(drawScope.getDrawContext().getCanvas())
                                        .drawText(StringsKt.take(node.label, 18), position.x,
                                                position.y - radius - 8.0f, paint);
                            }
                        }
                    } finally {
                        // Restoring the saved canvas state removes the scale, and the earlier size
                        // is written back, so later drawing in the same scope is unaffected.
                        context.getCanvas().restore();
                        context.setSize(previousSize);
                    }
                } finally {
                    ((DrawTransform) drawScope.getDrawContext().transform).translate(-translateX, -translateY);
                }
                // Unit is the Function1 result; drawing is the only effect.
                return Unit.INSTANCE;
            }
        }
    }
}
