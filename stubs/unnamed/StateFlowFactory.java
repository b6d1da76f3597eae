// Stand-in for Compose state helpers, merged by R8 into one facade under this name.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    // Compose's collectAsState() and LaunchedEffect(key) { block } (UI-COMPOSE).
    public static MutableValue collectState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return UiEffects.collectState(flow, composer);
    }

    public static void launchEffect(Function2 block, Composer composer, Object key) {
        UiEffects.launchEffect(block, composer, key);
    }
}
