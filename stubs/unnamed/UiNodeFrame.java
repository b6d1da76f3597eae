// Stand-in for Compose's node applier (part of the Composer stand-in): places emitted views in order into a
// parent view, and removes the ones a pass no longer emits. A Button parent collects the texts composed in it.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class UiNodeFrame {
    final ViewGroup group;
    final TextView label;
    final StringBuilder text = new StringBuilder();
    int index;

    UiNodeFrame(ViewGroup group) {
        this.group = group;
        this.label = null;
    }

    UiNodeFrame(TextView label) {
        this.group = null;
        this.label = label;
    }

    void place(View view, Modifier modifier) {
        if (group == null) {
            return;
        }
        int i = index++;
        if (!(i < group.getChildCount() && group.getChildAt(i) == view)) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            group.addView(view, Math.min(i, group.getChildCount()));
        }
        (modifier == null ? EmptyModifier.INSTANCE : modifier).applyTo(view, group);
    }

    void finish() {
        if (group != null) {
            while (group.getChildCount() > index) {
                group.removeViewAt(group.getChildCount() - 1);
            }
        } else if (!text.toString().contentEquals(label.getText())) {
            label.setText(text.toString());
        }
    }
}
