// Stand-in for Compose's LayoutWeightElement (Modifier.weight(w, fill)); the renamer called it a border stroke.
package unnamed;

public final class BorderStroke extends Modifier {
    private final float weight;

    /**
     * fill is ignored, unlike Compose, where false lets the child be smaller.
     */
    public BorderStroke(float weight, boolean fill) {
        this.weight = weight;
    }

    @Override
    void collect(Style style) {
        style.weight = weight;
    }
}
