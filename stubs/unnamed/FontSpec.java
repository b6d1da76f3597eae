// Stand-in for Compose's FontFamily: an Android typeface.
package unnamed;

import android.graphics.Typeface;

public final class FontSpec {
    final Typeface typeface;

    FontSpec(Typeface typeface) {
        this.typeface = typeface;
    }
}
