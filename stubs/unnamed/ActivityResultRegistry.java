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
    /** Observers of started owners, by key: they receive results. */
    public final Map<String, LauncherObserver> keyToCallback = new HashMap<>();
    private final Activity activity;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** RequestMultiplePermissions' launch: asks the platform; the answer comes to onRequestPermissionsResult. */
    public void launch(int requestCode, DefaultFilters contract, String[] input) {
        activity.requestPermissions(input, requestCode);
    }

    public void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        String key = (String) requestCodes.get(requestCode);
        LauncherObserver observer = key == null ? null : keyToCallback.get(key);
        // A result with no started observer is dropped here; androidx keeps it pending until one
        // starts.
        if (observer != null && launchedKeys.remove(key)) {
            observer.callback.onActivityResult(observer.contract.parseResult(permissions, grantResults));
        }
    }
}
