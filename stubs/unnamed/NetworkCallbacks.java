// Stand-in for WorkManager's shared network callback state (NetworkRequestConstraintController's companion).
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkCallbacks {
    public static final Object lock = new Object();
    public static final Map requests = new LinkedHashMap();
    public static ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();
    public static ConnectivityManager connectivity;
    public static Network network;
    public static boolean registered;

    private NetworkCallbacks() {
    }
}
