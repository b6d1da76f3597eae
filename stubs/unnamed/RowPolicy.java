// Stand-in for Compose's RowMeasurePolicy.
package unnamed;

public final class RowPolicy extends MeasurePolicy {
    RowPolicy(Arrangement arrangement, Alignment alignment) {
        super(ROW, arrangement, alignment);
    }
}
