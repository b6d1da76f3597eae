/*
 * Describes a graphics layer by a shape, a clip flag and ambient and spot shadow colours, and
 * keeps a LayerBlockNode in step with those values. getState builds a new node around an
 * IndexedFunction tied to this element. setState swaps that block into an existing node and also
 * pushes it to the node's layer coordinator when the node is attached and a coordinator exists.
 * equals, hashCode and toString use the same fixed elevation together with the four fields.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends StateHolder2 {
    public final TimedSource shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(TimedSource shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final ElementNode getState() {
        return new LayerBlockNode(new IndexedFunction(24, this));
    }

    // the elevation is fixed at 3.0
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShadowGraphicsLayerElement) {
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) obj;
                // Shape is compared with Equality.areEqual, clip by value, and the two colours
                // with PackedLongs.equal.
                if (Dimensions.equal(3.0F, 3.0F) && Equality.areEqual(shape, shadowGraphicsLayerElement.shape) && clip == shadowGraphicsLayerElement.clip) {
                    long j = shadowGraphicsLayerElement.ambientColor;
                    int i = ColorValues.initMarker;
                    if (PackedLongs.equal(ambientColor, j) && PackedLongs.equal(spotColor, shadowGraphicsLayerElement.spotColor)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void setState(ElementNode node) {
        LayerBlockNode blockNode = (LayerBlockNode) node;
        IndexedFunction value = new IndexedFunction(24, this);
        blockNode.block = value;
        // Only an attached node is pushed to its coordinator; a detached node just keeps the new
        // block.
        if (blockNode.node.attached) {
            Coordinator coordinator = ComposeUtils.requireCoordinator(blockNode, 2).layerHolder;
            if (coordinator != null) {
                coordinator.setLayerBlock(value, true);
            }
        }
    }

    public final int hashCode() {
        // Mixes the fixed elevation, shape, clip and both colours with multiplier 31 and uses only
        // fields that equals compares, so equal elements produce the same hash.
        int e = Hashing.combineBoolean((shape.hashCode() + (Float.hashCode(3.0F) * 31)) * 31, 31, clip);
        int i = ColorValues.initMarker;
        return Long.hashCode(spotColor) + LongSupport.hashInto(ambientColor, e, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShadowGraphicsLayerElement(elevation=");
        sb.append(Dimensions.toText(3.0F));
        sb.append(", shape=");
        sb.append(shape);
        sb.append(", clip=");
        sb.append(clip);
        sb.append(", ambientColor=");
        LongSupport.appendColor(ambientColor, sb, ", spotColor=");
        sb.append(ColorValues.describe(spotColor));
        sb.append(')');
        return sb.toString();
    }
}
