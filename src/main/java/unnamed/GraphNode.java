package unnamed;

/** One row of `graph_nodes`; memoryId links a memory node to its `memories` row. */
public final class GraphNode {
    public final long id;
    public final String kind;
    public final String label;
    /**
     * Nullable: insertNode binds SQL NULL for it, and the halo lookup skips such nodes.
     */
    public final Long memoryId;

    public GraphNode(long id, String kind, String label, Long memoryId) {
        this.id = id;
        this.kind = kind;
        this.label = label;
        this.memoryId = memoryId;
    }
}
