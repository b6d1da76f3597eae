package unnamed;

import java.util.Map;

import tech.welvaria.kate.MainActivity;

/**
 * MainActivity's callback for the permission request: keeps the latest answer (permission name to
 * granted). Registration of the Bluetooth monitor reads the permission itself at each onStart.
 */
public final class ActivityResultCallbackHolder {
    public Map<String, Boolean> result;

    /**
     * The activity is not kept.
     */
    public ActivityResultCallbackHolder(MainActivity activity) {
    }

    public void onActivityResult(Map<String, Boolean> result) {
        // Each answer replaces the previous map, so results from an earlier request are lost.
        this.result = result;
    }
}
