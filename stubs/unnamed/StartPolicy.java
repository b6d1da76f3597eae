// Stand-in for kotlinx.coroutines.flow.SharingStarted under a merged name: DEFAULT is Eagerly.
package unnamed;

public final class StartPolicy {
    private StartPolicy() {
    }

    public static final kotlinx.coroutines.flow.SharingStarted DEFAULT = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
}
