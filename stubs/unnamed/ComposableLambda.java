// Stand-in for Compose's ComposableLambdaImpl: wraps a composable function object (arity 2 or 3 with the composer
// and changed mask last) so it can be called as content of a host or a button.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements ContentLambda, Function2, Function3 {
    public final Object block;

    /**
     * tracked and key are ignored here, unlike Compose.
     */
    public ComposableLambda(Object block, boolean tracked, int key) {
        this.block = block;
    }

    @Override
    public void render(UiComposer composer, int changed) {
        invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }
}
