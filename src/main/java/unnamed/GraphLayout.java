package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Node positions of the memory graph: memory nodes on an outer ring, every other kind on an inner
 * ring, each ring in id order.
 */
public final class GraphLayout {
    public final Map<Long, NodePosition> positions = new LinkedHashMap<>();

    public GraphLayout(List<GraphNode> nodes, float ringPx) {
        List<GraphNode> inner = new ArrayList<>();
        List<GraphNode> outer = new ArrayList<>();
        for (GraphNode node : nodes) {
            ("memory".equals(node.kind) ? outer : inner).add(node);
        }
        // Non-memory nodes sit on the inner ring at 0.55 of the outer radius.
        place(inner, ringPx * 0.55f);
        place(outer, ringPx);
    }

    private void place(List<GraphNode> ring, float radius) {
        // Sorting by id keeps each node's position stable whatever order the query returns.
        ring.sort((a, b) -> Long.compare(a.id, b.id));
        for (int i = 0; i < ring.size(); i++) {
            // Even spacing: four nodes sit at 0, π/2, π and 3π/2; a single node sits at (radius,
            // 0).
            double angle = 2 * Math.PI * i / ring.size();
            positions.put(ring.get(i).id, new NodePosition((float) (radius * Math.cos(angle)), (float) (radius * Math.sin(angle))));
        }
    }
}
