// Stand-in for Compose's Alignment constants (BottomCenter, TopStart, Center, CenterVertically, Top).
package unnamed;

import android.view.Gravity;

public final class Alignments {
    private Alignments() {
    }

    public static final Alignment BOTTOM = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final Alignment BOX_DEFAULT = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    /**
     * This and ROW_TOP are Alignment.Vertical in Compose, plain Alignment here.
     */
    public static final Alignment ROW_CENTER = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment ROW_TOP = new Alignment(Gravity.TOP);
}
