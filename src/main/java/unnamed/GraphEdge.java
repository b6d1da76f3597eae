package unnamed;

/** One row of `graph_edges`: a weighted relation between two graph nodes. */
public final class GraphEdge {
    /**
     * insertEdge never binds id; the database assigns the row id.
     */
    public final long id;
    public final long fromNode;
    public final long toNode;
    public final String relation;
    /**
     * Written through bindDouble, so 0.1f is stored as 0.10000000149011612.
     */
    public final float weight;

    public GraphEdge(long id, long fromNode, long toNode, String relation, float weight) {
        this.id = id;
        this.fromNode = fromNode;
        this.toNode = toNode;
        this.relation = relation;
        this.weight = weight;
    }
}
