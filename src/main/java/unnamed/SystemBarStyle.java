/*
 * Makes both system bars transparent with content drawn behind them, then sets each bar's icon
 * appearance from its darkness flag. Status bar contrast enforcement is turned off and navigation
 * bar enforcement on. Devices on API 35 or later get InsetsController35, older ones
 * InsetsController.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyle extends StyleBase {
   @Override
   public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
      // The two BarStyle arguments are only null-checked here; the colours come from the fixed
      // values below.
      statusBarStyle.getClass();
      navigationBarStyle.getClass();
      window.getClass();
      view.getClass();
      StateFlowUtils.enableEdgeToEdge(window, false);
      window.setStatusBarColor(0);
      window.setNavigationBarColor(0);
      window.setStatusBarContrastEnforced(false);
      window.setNavigationBarContrastEnforced(true);
      InsetsController controller;
      if (Build.VERSION.SDK_INT >= 35) {
         controller = new InsetsController35(window);
      } else {
         controller = new InsetsController(window);
      }

      // Light appearance is requested only for a bar whose flag says it is not dark.
      controller.setLightStatusBars(!statusBarIsDark);
      controller.setLightNavigationBars(!navigationBarIsDark);
   }
}
