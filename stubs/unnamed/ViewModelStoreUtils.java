// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

public final class ViewModelStoreUtils {
    private ViewModelStoreUtils() {
    }

    public static Object findOwner(View view) {
        return ViewTreeTags.find(view, tech.welvaria.kate.R.id.view_tree_view_model_store_owner);
    }
}
