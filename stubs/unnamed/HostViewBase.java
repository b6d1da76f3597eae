// Stand-in for Compose's AbstractComposeView: a ViewGroup hosting one composition of Content, created when
// attached (or on request) and disposed when detached.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class HostViewBase extends FrameLayout {
    private UiComposition composition;

    public HostViewBase(Context context) {
        super(context);
    }

    public abstract void Content(UiComposer composer, int changed);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** A parent composition would share locals; this host always composes on its own. */
    public final void setParentCompositionContext(CompositionContext parent) {
    }

    /** The composition once created (Compose's view context); null before. */
    public final Object getComposeViewContext$ui() {
        return composition;
    }

    /**
     * Composes even when detached and without a parent context, where Compose's
     * AbstractComposeView throws instead.
     */
    public final void createComposition() {
        if (composition == null) {
            composition = new UiComposition(this);
        }
        composition.compose();
    }

    /** Like a ComposeView, the host takes the space it is offered, so fill-size content fills it. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(exact(widthSpec), exact(heightSpec));
    }

    private static int exact(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
