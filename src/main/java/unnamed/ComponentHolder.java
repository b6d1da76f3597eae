/*
 * Abstract base that keeps one component object, fixed once constructed.
 */
package unnamed;

public abstract class ComponentHolder {
    public final Object component;

    public ComponentHolder(Object component) {
        this.component = component;
    }
}
