// Stand-in for Compose's SizeKt (fillMaxSize, fillMaxWidth, height).
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static final FillModifier fillSize = new FillModifier(true);
    public static final FillModifier fillWidth = new FillModifier(false);

    public static Modifier height(float dp) {
        return Modifier.of(s -> s.height = dp);
    }
}
