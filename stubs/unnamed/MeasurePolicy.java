// Stand-in for Compose's MeasurePolicy of Column, Row and Box: which layout a node is, with its arrangement spacing
// and alignment.
package unnamed;

public class MeasurePolicy {
    static final int COLUMN = 0;
    static final int ROW = 1;
    static final int BOX = 2;

    final int kind;
    final Arrangement arrangement;
    final Alignment alignment;

    MeasurePolicy(int kind, Arrangement arrangement, Alignment alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
