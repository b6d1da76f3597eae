// Stand-in for ActivityResultRegistry.LifecycleContainer: a lifecycle and the observers added to it for one key.
package unnamed;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final LifecycleHolder lifecycle;
    public final ArrayList observers = new ArrayList();

    public LifecycleContainer(LifecycleHolder lifecycle) {
        this.lifecycle = lifecycle;
    }
}
