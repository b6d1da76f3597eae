// Stand-in for Compose's Composer.Empty: the value of a slot nothing was remembered in yet.
package unnamed;

public final class ComposerConstants {
    private ComposerConstants() {
    }

    public static final Object EMPTY = new Object();
}
