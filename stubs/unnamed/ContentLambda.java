// Stand-in for a composable () -> Unit as ComposeView.setContent takes it.
package unnamed;

public interface ContentLambda {
    void render(UiComposer composer, int changed);
}
