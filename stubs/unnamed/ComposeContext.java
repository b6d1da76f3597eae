// Stand-in for Compose's Composer under a third name: the composer instance every composition uses.
package unnamed;

public final class ComposeContext extends UiComposer {
    ComposeContext(android.content.Context context, kotlinx.coroutines.CoroutineScope scope) {
        super(context, scope);
    }
}
