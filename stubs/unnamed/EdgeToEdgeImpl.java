// Stand-in for androidx.activity.EdgeToEdgeApi30: SystemBarStyle (API 29/30 setUp) plus the cutout mode ALWAYS.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeImpl extends SystemBarStyle {
    public void adjustWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
