// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner.get.
package unnamed;

import android.view.View;

public final class LifecycleOwnerUtils {
    private LifecycleOwnerUtils() {
    }

    public static Object findOwner(View view) {
        return ViewTreeTags.find(view, tech.welvaria.kate.R.id.view_tree_lifecycle_owner);
    }
}
