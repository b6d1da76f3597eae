// Stand-in for Compose's FillElement (fillMaxWidth / fillMaxSize).
package unnamed;

public final class FillModifier extends Modifier {
    private final boolean height;

    FillModifier(boolean height) {
        this.height = height;
    }

    @Override
    void collect(Style style) {
        // Width is always filled, so height alone cannot be filled here, unlike Compose's
        // FillElement, which has a vertical-only direction.
        style.fillWidth = true;
        style.fillHeight |= height;
    }
}
