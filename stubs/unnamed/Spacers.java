// Stand-in for Compose's Spacer(modifier): an empty view sized by its modifier.
package unnamed;

import android.view.View;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.startReplaceGroup(-72882467);
        View view = (View) composer.remember(false, () -> new View(composer.context));
        composer.endGroup(false);
        composer.place(view, modifier);
    }
}
