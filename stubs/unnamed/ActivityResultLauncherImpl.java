// Stand-in for the launcher ActivityResultRegistry.register returns: it only carries registry, key and contract.
package unnamed;

public final class ActivityResultLauncherImpl {
    public final Object registry;
    public final Object key;
    public final Object contract;

    public ActivityResultLauncherImpl(Object registry, Object key, Object contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
