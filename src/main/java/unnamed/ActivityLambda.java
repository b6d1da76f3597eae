package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import tech.welvaria.kate.MainActivity;

/**
 * Kind 15: MainActivity's Bluetooth handler. A connected car link sets the host's driving flag and
 * runs the driving-mode switch (MultiCaseSuspendLambda case 2) in the view model's scope.
 */
public final class ActivityLambda implements Function1 {
    public final MainActivity activity;

    /**
     * The kind argument is not stored; this class has only the Bluetooth behaviour.
     */
    public ActivityLambda(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object connected) {
        CoroutineHost host = (CoroutineHost) activity.viewModel.getValue();
        // The flag is set before the launch so the driving-mode switch reads the new value.
        host.driving.setValue(connected);
        BuildersKt.launch(CoroutineScopes.scopeOf(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(host, host.driving, null, 2));
        return Unit.INSTANCE;
    }
}
