// Stand-in for Compose's BoxMeasurePolicy.
package unnamed;

public final class BoxPolicy extends MeasurePolicy {
    BoxPolicy(Alignment alignment) {
        super(BOX, null, alignment);
    }
}
