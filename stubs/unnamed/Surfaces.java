// Stand-in for Material3's OutlinedButton: an Android Button whose label is the text its content composes.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

import kotlin.jvm.functions.Function3;

public final class Surfaces {
    private Surfaces() {
    }

    /**
     * The colors argument is ignored in this stub, unlike Material3's OutlinedButton, which uses
     * it for the container and content colours.
     */
    public static void button(Supplier onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Color border, Insets padding, Function3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1776503734);
        Button button = (Button) composer.remember(() -> new Button(composer.context));
        button.setAllCaps(false);
        button.setOnClickListener(v -> onClick.get());
        button.setEnabled((defaults & 4) != 0 || enabled);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(Dp.px(button, shape == null ? 20f : shape.corner));
        outline.setStroke(Dp.px(button, 1f), border == null ? (int) Colors.BORDER : (int) border.value);
        button.setBackground(outline);
        Insets p = padding != null ? padding : new Insets(16f, 6f, 16f, 6f);
        button.setPadding(Dp.px(button, p.start), Dp.px(button, p.top), Dp.px(button, p.end), Dp.px(button, p.bottom));
        // The minimum height is cleared to zero here, whereas Material3's button keeps a default
        // minimum height.
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        composer.pushTextFrame(button);
        content.invoke(RowContentScope.INSTANCE, composer, 6);
        composer.popFrame();
        composer.endGroup(false);
        composer.place(button, modifier);
    }
}
