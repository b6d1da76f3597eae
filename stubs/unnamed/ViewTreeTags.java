// Stand-in for the androidx ViewTree*Owner lookups: a tag on the view or the nearest parent holding it.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeTags {
    private ViewTreeTags() {
    }

    public static Object find(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
