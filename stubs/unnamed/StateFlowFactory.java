// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory (and, merged by R8, Compose state helpers).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static MutableStateFlow newStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    // Compose's collectAsState() and LaunchedEffect(key) { block } (UI-COMPOSE).
    public static MutableValue collectState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return UiEffects.collectState(flow, composer);
    }

    public static void launchEffect(Function2 block, Composer composer, Object key) {
        UiEffects.launchEffect(block, composer, key);
    }
}
