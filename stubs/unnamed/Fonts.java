// Stand-in for the app theme's font families.
package unnamed;

import android.graphics.Typeface;

public final class Fonts {
    private Fonts() {
    }

    public static final FontSpec MONO = new FontSpec(Typeface.MONOSPACE);
    public static final FontSpec DISPLAY = new FontSpec(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
}
