// Stand-in for Compose's Spacer(modifier): an empty view sized by its modifier.
package unnamed;

import android.view.View;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.startReplaceGroup(-72882467);
        View view = (View) composer.remember(() -> new View(composer.context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // Zero unless the modifier sizes it (exact size, fill or weight).
                setMeasuredDimension(resolveSize(0, widthSpec), resolveSize(0, heightSpec));
            }
        });
        composer.endGroup(false);
        composer.place(view, modifier);
    }
}
