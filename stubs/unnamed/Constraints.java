// Stand-in for androidx.work.Constraints (the constructor's argument order as the app calls it);
// only the network type is kept, the one constraint the app sets.
package unnamed;

import java.util.Set;

public final class Constraints {
    public final NetworkType requiredNetworkType;

    public Constraints(ContentTriggers networkRequest, NetworkType requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
    }
}
