// Stand-in for androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions (kind 15).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultFilters {
    public DefaultFilters(int kind) {
    }

    /** Permission name to granted; an empty map when the request was cancelled. */
    public Map<String, Boolean> parseResult(String[] permissions, int[] grantResults) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        if (permissions == null || grantResults == null) {
            return result;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            result.put(permissions[i], grantResults[i] == 0);
        }
        return result;
    }

    @Override
    public String toString() {
        return "RequestMultiplePermissions";
    }
}
