// Stand-in for Compose's collectAsState and LaunchedEffect: remembered jobs in the composition's scope, cancelled
// when their group leaves the composition (or, for an effect, when its key changes).
package unnamed;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

final class UiEffects {
    private UiEffects() {
    }

    /** A job launched for a key (the collected flow or the effect's key), with the state a collection fills. */
    static final class Launched implements UiDisposable {
        final Object key;
        final MutableValue state;
        final Job job;

        Launched(Object key, MutableValue state, Function2 block, Composer composer) {
            this.key = key;
            this.state = state;
            // Launches during composition; Compose's LaunchedEffect starts its job only once the
            // composition is applied.
            this.job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void dispose() {
            job.cancel(null);
        }
    }

    static MutableValue collectState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        Object held = composer.rememberedValue();
        if (!(held instanceof Launched) || ((Launched) held).key != flow) {
            MutableValue state = new MutableValue(flow.getValue());
            FlowCollector into = (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            held = new Launched(flow, state, (scope, continuation) -> flow.collect(into,
                    (kotlin.coroutines.Continuation) continuation), composer);
            composer.updateRememberedValue(held);
        }
        composer.endGroup(false);
        return ((Launched) held).state;
    }

    static void launchEffect(Function2 block, Composer composer, Object key) {
        composer.startReplaceGroup(-1288466761);
        Object held = composer.rememberedValue();
        if (!(held instanceof Launched) || !Objects.equals(((Launched) held).key, key)) {
            composer.updateRememberedValue(new Launched(key, null, block, composer));
        }
        composer.endGroup(false);
    }
}
