package unnamed;

/** Where a graph node is drawn, relative to the canvas centre, in pixels. */
public final class NodePosition {
    /**
     * (0, 0) is the canvas centre.
     */
    public final float x;
    public final float y;

    public NodePosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
