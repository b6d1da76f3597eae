// Stand-in for androidx.core WindowInsetsControllerCompat's API 35 impl (same appearance calls).
package unnamed;

import android.view.Window;

public class InsetsController35 extends InsetsController {
    public InsetsController35(Window window) {
        super(window);
    }
}
