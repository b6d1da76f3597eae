// Stand-in for Compose's collectAsState and LaunchedEffect: remembered jobs in the composition's scope, cancelled
// when their group leaves the composition (or, for an effect, when its key changes).
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

final class UiEffects {
    private UiEffects() {
    }

    /** Collects a flow into a state while remembered. */
    static final class Collection implements UiDisposable {
        final StateFlow flow;
        final MutableValue state;
        final Job job;

        Collection(StateFlow flow, Composer composer) {
            this.flow = flow;
            this.state = new MutableValue(flow.getValue());
            FlowCollector into = (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            Function2 body = (scope, continuation) -> flow.collect(into, (kotlin.coroutines.Continuation) continuation);
            this.job = CoroutineLauncher.launch(composer.scope, null, null, body, 0);
        }

        @Override
        public void dispose() {
            job.cancel(null);
        }
    }

    /** A launched effect and the key it was launched for. */
    static final class Effect implements UiDisposable {
        final Object key;
        final Job job;

        Effect(Object key, Function2 block, Composer composer) {
            this.key = key;
            this.job = CoroutineLauncher.launch(composer.scope, null, null, block, 0);
        }

        @Override
        public void dispose() {
            job.cancel(null);
        }
    }

    static MutableValue collectState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        Object held = composer.rememberedValue();
        if (!(held instanceof Collection) || ((Collection) held).flow != flow) {
            held = new Collection(flow, composer);
            composer.updateRememberedValue(held);
        }
        composer.endGroup(false);
        return ((Collection) held).state;
    }

    static void launchEffect(Function2 block, Composer composer, Object key) {
        composer.startReplaceGroup(-1288466761);
        Object held = composer.rememberedValue();
        if (!(held instanceof Effect) || !Objects.equals(((Effect) held).key, key)) {
            composer.updateRememberedValue(new Effect(key, block, composer));
        }
        composer.endGroup(false);
    }
}
