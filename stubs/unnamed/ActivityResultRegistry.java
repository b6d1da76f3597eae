// Stand-in for androidx.activity.result.ActivityResultRegistry (ComponentActivity's): codes/keys bookkeeping, permission launch, result dispatch.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultRegistry {
    public final Map requestCodes = new LinkedHashMap();
    public final LinkedHashMap keysToCodes = new LinkedHashMap();
    public final LinkedHashMap lifecycleContainers = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    /** Observers of started owners, by key: they receive results at once. */
    public final Map<String, LauncherObserver> keyToCallback = new HashMap<>();
    /** Results that came while no started owner was there: {permissions, grantResults}. */
    public final Map<String, Object[]> pendingResults = new HashMap<>();
    private final Activity activity;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** RequestMultiplePermissions' launch: asks the platform; the answer comes to onRequestPermissionsResult. */
    public void launch(int requestCode, DefaultFilters contract, String[] input) {
        activity.requestPermissions(input, requestCode);
    }

    public boolean dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        String key = (String) requestCodes.get(requestCode);
        if (key == null) {
            return false;
        }
        LauncherObserver observer = keyToCallback.get(key);
        if (observer != null && launchedKeys.remove(key)) {
            observer.callback.onActivityResult(observer.contract.parseResult(permissions, grantResults));
        } else {
            pendingResults.put(key, new Object[]{permissions, grantResults});
        }
        return true;
    }

    /** Delivers a result kept for key, once its owner is started. */
    void deliverPending(String key) {
        Object[] pending = pendingResults.remove(key);
        LauncherObserver observer = keyToCallback.get(key);
        if (pending != null && observer != null) {
            launchedKeys.remove(key);
            observer.callback.onActivityResult(observer.contract.parseResult((String[]) pending[0], (int[]) pending[1]));
        }
    }

    void unregister(String key) {
        launchedKeys.remove(key);
        Object code = keysToCodes.remove(key);
        if (code != null) {
            requestCodes.remove(code);
        }
        keyToCallback.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = (LifecycleContainer) lifecycleContainers.remove(key);
        if (container != null) {
            for (Object observer : container.observers) {
                container.lifecycle.removeObserver((LifecycleHolder.Observer) observer);
            }
            container.observers.clear();
        }
    }
}
