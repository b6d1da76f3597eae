/*
 * Concrete LayoutWrapper that hands owner and config straight to its base.
 */
package unnamed;

public final class DefaultLayoutWrapper extends LayoutWrapper {
    public DefaultLayoutWrapper(LayoutOwner owner, LayoutConfig config) {
        super(owner, config);
    }
}
