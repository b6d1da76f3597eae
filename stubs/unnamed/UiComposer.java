// Stand-in for Compose's Composer under another name (the same composer; shouldRender = shouldExecute).
package unnamed;

public class UiComposer extends Composer {
    UiComposer(android.content.Context context, kotlinx.coroutines.CoroutineScope scope) {
        super(context, scope);
    }

    public final boolean shouldRender(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    @Override
    public RestartScope endRestartGroup() {
        return (RestartScope) super.endRestartGroup();
    }
}
