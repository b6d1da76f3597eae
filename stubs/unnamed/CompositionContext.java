// Stand-in for Compose's CompositionLocalMap: the app theme's locals (typography) with their values.
package unnamed;

public final class CompositionContext {
    static final CompositionContext DEFAULT = new CompositionContext();

    Object get(Object key) {
        return key instanceof LocalKey ? ((LocalKey) key).value : null;
    }
}
