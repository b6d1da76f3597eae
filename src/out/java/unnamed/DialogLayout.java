/*
 * A Compose host view for a dialog window that holds one child, runs the composable stored in
 * content, and sizes itself against the window. Measuring caps the child to the space left after
 * padding and can switch the window to a full-size layout when the child is too tall. Layout
 * centres the child inside the padding. applyInsets consumes the margin around the child unless
 * edgeToEdge is set, and the constructor passes this view to InsetsListeners.install and sets an
 * insets animation callback that wraps DialogInsetsCallback.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class DialogLayout extends ComposeViewBase implements InsetsListener {
    public boolean shouldCreateComposition;
    public final MutableValueState content;
    public boolean closeOnOutsideTouch;
    public final Window window;
    public boolean fullScreen;
    public boolean edgeToEdge;

    public DialogLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = States.mutableOf(DialogContentDefaults.content);
        int insetsInit = InsetsCompat.initToken;
        InsetsListeners.install(this, this);
        DialogInsetsCallback callback = new DialogInsetsCallback(this);
        setWindowInsetsAnimationCallback(new InsetsAnimationCallbackAdapter(callback));
    }

    @Override
    public final InsetsSnapshot applyInsets(InsetsSnapshot insets) {
        // Unless edge-to-edge, the gap between the child and this view's edges is consumed from
        // the insets; a child past an edge counts as zero there. Without a child nothing is consumed.
        if (!this.edgeToEdge && getChildAt(0) != null) {
            View childAt = getChildAt(0);
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, getWidth() - childAt.getRight());
            int max4 = Math.max(0, getHeight() - childAt.getBottom());
            // When all four gaps are zero, the incoming insets are returned untouched. For
            // example, a child 10 pixels in from the left and right edges that touches the top and
            // bottom consumes 10 on each side and nothing vertically.
            if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                return insets.impl.inset(max, max2, max3, max4);
            }
        }
        return insets;
    }

    @Override
    public final void SetContent(UiComposer composer, int i) {
        composer.startGroup(1735448596);
        // Flag 4 or 2 records whether composer.changed reports this view as changed, and it is
        // OR'd with the incoming flags; shouldExecute then chooses between running the block and
        // skipping to the group end.
        int changed = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((ComposableBlock) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new ViewRestartLambda(this, i, 6);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void internalOnLayout(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt != null) {
            int paddingLeft = getPaddingLeft() + getPaddingRight();
            int paddingTop = getPaddingTop() + getPaddingBottom();
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // The leftover space is halved to centre the child. With a width of 500, padding of 10
            // and 10, and a child 300 wide, the leftover is 180 and the child spans 100 to 400.
            int paddingLeft2 = ((i3 - i) - measuredWidth) - paddingLeft;
            int left = getPaddingLeft();
            int paddingTop2 = ((i4 - i2) - measuredHeight) - paddingTop;
            int top = getPaddingTop();
            childAt.layout(left + (paddingLeft2 / 2), (paddingTop2 / 2) + top, measuredWidth + left + (paddingLeft2 / 2), measuredHeight + top + (paddingTop2 / 2));
        }
    }

    @Override
    public final void internalOnMeasure(int i, int i2) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.internalOnMeasure(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        Window window2 = this.window;
        int maxHeight = size2;
        // maxHeight changes only for an AT_MOST height in a non-full-screen window whose height is
        // WRAP_CONTENT. Without edgeToEdge, the extra pixel lets a child that needs more than the
        // offered height measure one pixel over it, and the check after setMeasuredDimension
        // detects that. With edgeToEdge below API 32, the limit comes from DialogHeightCompat.
        if (mode == Integer.MIN_VALUE && !this.fullScreen && window2.getAttributes().height == -2) {
            if (!this.edgeToEdge) {
                maxHeight = size2 + 1;
            } else if (Build.VERSION.SDK_INT < 32) {
                maxHeight = DialogHeightCompat.INSTANCE.maxHeight(window2);
            }
        }
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        int paddingTop = getPaddingTop() + getPaddingBottom();
        // Sizes that go negative after padding is removed are clamped to zero, so the child never
        // receives a negative spec.
        int i3 = size - paddingLeft;
        if (i3 < 0) {
            i3 = 0;
        }
        int i4 = maxHeight - paddingTop;
        if (i4 < 0) {
            i4 = 0;
        }
        int mode2 = View.MeasureSpec.getMode(i);
        // Mode 0 is UNSPECIFIED, and such a spec passes to the child unchanged. Any other mode
        // becomes AT_MOST the padded-down size.
        if (mode2 != 0) {
            i = View.MeasureSpec.makeMeasureSpec(i3, Integer.MIN_VALUE);
        }
        if (mode != 0) {
            i2 = View.MeasureSpec.makeMeasureSpec(i4, Integer.MIN_VALUE);
        }
        childAt.measure(i, i2);
        // AT_MOST keeps the smaller of the offered size and the child plus padding, EXACTLY keeps
        // the offered size, and UNSPECIFIED takes the child plus padding.
        if (mode2 == Integer.MIN_VALUE) {
            size = Math.min(size, childAt.getMeasuredWidth() + paddingLeft);
        } else if (mode2 != 1073741824) {
            size = childAt.getMeasuredWidth() + paddingLeft;
        }
        int height = size2;
        if (mode == Integer.MIN_VALUE) {
            height = Math.min(size2, childAt.getMeasuredHeight() + paddingTop);
        } else if (mode != 1073741824) {
            height = childAt.getMeasuredHeight() + paddingTop;
        }
        setMeasuredDimension(size, height);
        // If the child plus padding is taller than the offered height and the window wraps its
        // height, the flag Integer.MIN_VALUE is added. Unless fullScreen is set, the window is
        // also resized to MATCH_PARENT in both directions.
        if (!this.edgeToEdge && childAt.getMeasuredHeight() + paddingTop > size2 && window2.getAttributes().height == -2) {
            window2.addFlags(Integer.MIN_VALUE);
            if (!this.fullScreen) {
                window2.setLayout(-1, -1);
            }
        }
    }
}
