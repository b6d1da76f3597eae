// Stand-in for Compose's Density.toPx: dp to pixels with the view's display density.
package unnamed;

import android.view.View;

final class Dp {
    private Dp() {
    }

    /**
     * Rounds to whole pixels, unlike Compose's toPx, which returns a float.
     */
    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
