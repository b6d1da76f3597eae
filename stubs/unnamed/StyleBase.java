// Stand-in for androidx.activity.EdgeToEdgeBase: sets the bar styles up.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class StyleBase implements EdgeToEdgeTag {
    public abstract void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
