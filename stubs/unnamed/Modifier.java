// Stand-in for Compose's Modifier: a chain of size, padding, background, weight and alignment elements, applied
// to the emitted Android view as layout parameters, padding and background.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class Modifier {
    private final Modifier outer;
    private final Modifier inner;

    Modifier() {
        this(null, null);
    }

    private Modifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public final Modifier then(Modifier other) {
        return other == null || other instanceof EmptyModifier ? this
                : this instanceof EmptyModifier ? other : new Modifier(this, other);
    }

    /** Adds this element's effect; elements are visited outermost first. */
    void collect(Style style) {
        if (outer != null) {
            outer.collect(style);
            inner.collect(style);
        }
    }

    final void applyTo(View view, ViewGroup parent) {
        Style s = new Style();
        collect(s);
        // Compose measures each element in chain order, but here the whole chain is flattened into
        // one set of Android layout params, so later elements add to or overwrite earlier ones
        // instead of constraining them.
        int w = s.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = s.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT
                : s.height >= 0 ? Dp.px(view, s.height) : ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h, s.weight);
            if (s.weight > 0f) {
                if (((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
                    lp.width = 0;
                } else {
                    lp.height = 0;
                }
            }
            lp.gravity = s.gravity;
            params = lp;
        } else if (parent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(w, h, s.gravity);
        } else {
            params = new ViewGroup.MarginLayoutParams(w, h);
        }
        params.setMargins(Dp.px(view, s.margin[0]), Dp.px(view, s.margin[1]), Dp.px(view, s.margin[2]),
                Dp.px(view, s.margin[3]));
        view.setLayoutParams(params);
        if (s.hasPadding) {
            view.setPadding(Dp.px(view, s.padding[0]), Dp.px(view, s.padding[1]), Dp.px(view, s.padding[2]),
                    Dp.px(view, s.padding[3]));
        }
        if (s.background != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(s.background.intValue());
            drawable.setCornerRadius(Dp.px(view, s.corner));
            view.setBackground(drawable);
        }
    }

    /** What a chain adds up to; padding before a background becomes margin, after it padding. */
    static final class Style {
        boolean fillWidth;
        boolean fillHeight;
        float height = -1f;
        float weight;
        int gravity = -1;
        Integer background;
        float corner;
        boolean hasPadding;
        final float[] margin = new float[4];
        final float[] padding = new float[4];

        void pad(float start, float top, float end, float bottom) {
            float[] target = background == null ? margin : padding;
            hasPadding |= background != null;
            target[0] += start;
            target[1] += top;
            target[2] += end;
            target[3] += bottom;
        }
    }

    /** One element given by a function of the style. */
    static Modifier of(java.util.function.Consumer<Style> element) {
        return new Modifier() {
            @Override
            void collect(Style style) {
                element.accept(style);
            }
        };
    }
}
