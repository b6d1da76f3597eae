// Stand-in for the LifecycleEventObserver ActivityResultRegistry.register adds: callback live while STARTED.
package unnamed;

public final class LauncherObserver implements LifecycleHolder.Observer {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallbackHolder callback;
    public final DefaultFilters contract;

    public LauncherObserver(ActivityResultRegistry registry, String key, ActivityResultCallbackHolder callback, DefaultFilters contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleHolder source, LifecycleState state) {
        // Only the callback map changes here; androidx also delivers pending results on start and
        // unregisters the key on destroy.
        if (state.compareTo(LifecycleState.STARTED) >= 0) {
            registry.keyToCallback.put(key, this);
        } else {
            registry.keyToCallback.remove(key);
        }
    }
}
