// Stand-in for Compose's ComposedModifierKt.materialize: modifiers here need no composition, so it returns them.
package unnamed;

public final class Materials {
    private Materials() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
