/*
 * Reads and writes the memory graph's nodes and edges through the owning database. Reads pass
 * perform the flags (true, false) and a MultiFunction query object. Inserts pass the flags (false,
 * true) and a lambda that prepares one INSERT, binds each column by 1-based index, steps once,
 * closes the statement and returns the connection's last inserted row id.
 */
package unnamed;

import java.util.List;

/** DAO of `graph_nodes` and `graph_edges`. */
public final class GraphNodeDao {
    public final RoomDatabase owningDatabase;

    public GraphNodeDao(RoomDatabase owningDatabase) {
        this.owningDatabase = owningDatabase;
    }

    public List<GraphNode> nodes() {
        return (List<GraphNode>) owningDatabase.perform(true, false, new MultiFunction(28));
    }

    public List<GraphEdge> edges() {
        return (List<GraphEdge>) owningDatabase.perform(true, false, new MultiFunction(27));
    }

    public long insertNode(GraphNode node) {
        return ((Number) owningDatabase.perform(false, true, connection -> {
            // node.id is left out of the INSERT, so the table assigns the key that this method
            // returns.
            DbStatement statement = ((DbConnection) connection).prepare("INSERT INTO graph_nodes (kind, label, memoryId) VALUES (?, ?, ?)");
            try {
                statement.bindText(node.kind, 1);
                statement.bindText(node.label, 2);
                // A null memoryId is stored as SQL NULL, for a node not tied to a memories row.
                if (node.memoryId == null) statement.bindNull(3); else statement.bindLong(node.memoryId, 3);
                statement.step();
            } finally {
                // Closing in finally releases the statement even when a bind or step throws.
                statement.close();
            }
            return ((DbConnection) connection).lastInsertRowId;
        })).longValue();
    }

    public long insertEdge(GraphEdge edge) {
        return ((Number) owningDatabase.perform(false, true, connection -> {
            // edge.id is not bound either; the returned row id is the new edge's key.
            DbStatement statement = ((DbConnection) connection).prepare("INSERT INTO graph_edges (fromNode, toNode, relation, weight) VALUES (?, ?, ?, ?)");
            try {
                statement.bindLong(edge.fromNode, 1);
                statement.bindLong(edge.toNode, 2);
                statement.bindText(edge.relation, 3);
                // The float weight widens to double for binding.
                statement.bindDouble(edge.weight, 4);
                statement.step();
            } finally {
                statement.close();
            }
            return ((DbConnection) connection).lastInsertRowId;
        })).longValue();
    }
}
