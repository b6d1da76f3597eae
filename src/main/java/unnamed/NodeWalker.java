/*
 * Holds an immutable depth, set at construction and exposed as a public field.
 */
package unnamed;

import java.util.Iterator;

public final class NodeWalker {
    public final int depth;

    public NodeWalker(int depth) {
        this.depth = depth;
    }

    private final void walk(Object node, Iterator it, Object sink) {
    }
}
