// Stand-in for Compose's Updater.set / Updater.reconcile calls on the node being composed.
package unnamed;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    public static void set(Setter setter, Composer composer, Object value) {
        setter.set(composer, composer.currentNode(), value);
    }

    public static void reuseNode(Composer composer, ReusableSetter setter) {
        setter.set(composer, composer.currentNode(), null);
    }
}
