// Stand-in for Compose's ComposeUiNode companion (Constructor, SetMeasurePolicy, SetCompositionLocalMap,
// SetCompositeKeyHash, reuse, SetModifier): the node shows as a LinearLayout (Column/Row) or FrameLayout (Box).
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ComposeNode {
    private ComposeNode() {
    }

    public static final NodeConstructor CONSTRUCTOR = UiNode::new;

    public static final Setter SET_POLICY = (composer, node, value) -> {
        MeasurePolicy policy = (MeasurePolicy) value;
        View view = node.view;
        boolean box = policy.kind == MeasurePolicy.BOX;
        if (view == null || (view instanceof FrameLayout) != box) {
            view = box ? new FrameLayout(composer.context) : new Linear(composer.context);
            node.view = view;
        }
        if (!box) {
            LinearLayout layout = (LinearLayout) view;
            layout.setOrientation(policy.kind == MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            layout.setGravity(policy.alignment == null ? 0 : policy.alignment.gravity);
            int gap = Dp.px(view, policy.arrangement == null ? 0f : policy.arrangement.spacing);
            if (gap > 0) {
                GradientDrawable divider = new GradientDrawable();
                divider.setSize(gap, gap);
                layout.setDividerDrawable(divider);
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            } else {
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            }
        }
        composer.enterNode(node);
    };

    /**
     * Does nothing here; Compose stores this map on the node so its modifiers can read composition
     * locals.
     */
    public static final Setter SET_LOCALS = (composer, node, value) -> {
    };

    /**
     * Does nothing here; Compose stores the composite key hash on the node.
     */
    public static final Setter SET_KEY = (composer, node, value) -> {
    };

    public static final ReusableSetter SET_REUSE = (composer, node, value) -> {
    };

    /** A Row/Column: with weighted children it takes all the room offered, as Compose's Row/Column does. */
    static final class Linear extends LinearLayout {
        Linear(android.content.Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            boolean weighted = false;
            for (int i = 0; i < getChildCount(); i++) {
                weighted |= ((LinearLayout.LayoutParams) getChildAt(i).getLayoutParams()).weight > 0f;
            }
            boolean row = getOrientation() == HORIZONTAL;
            int spec = row ? widthSpec : heightSpec;
            if (weighted && MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST) {
                spec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
            }
            super.onMeasure(row ? spec : widthSpec, row ? heightSpec : spec);
        }
    }

    public static final Setter SET_MODIFIER = (composer, node, value) -> node.modifier = (Modifier) value;
}
