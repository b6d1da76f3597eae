package unnamed;

/**
 * Holds one Component fixed at construction.
 */
public abstract class ComponentHolder {
    public final Component component;

    public ComponentHolder(Component component) {
        this.component = component;
    }
}
