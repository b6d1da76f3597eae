// Stand-in for androidx.activity.SystemBarStyle (auto): the dark-mode detector (DispatchFunction kind 4); the scrims only matter below API 29.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final Function1 detectDarkMode;

    /**
     * Both scrims are dropped here; androidx's SystemBarStyle keeps them.
     */
    public BarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }
}
