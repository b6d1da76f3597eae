// Stand-in for AbstractComposeView's restart lambda: reruns Content of the host view with the same mask.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentRestarter implements Function2 {
    private final ComposeHostView view;
    private final int changed;

    public ContentRestarter(ComposeHostView view, int changed, int kind) {
        this.view = view;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        view.Content((UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
