package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tech.welvaria.kate.MainActivity;

/**
 * Kind 15: MainActivity's Bluetooth handler. A connected car link sets the host's driving flag and
 * runs the driving-mode switch (MultiCaseSuspendLambda case 2) in the view model's scope.
 */
public final class ActivityLambda implements Function1 {
    public final MainActivity activity;

    public ActivityLambda(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object connected) {
        CoroutineHost host = (CoroutineHost) activity.viewModel.getValue();
        host.driving.setValue(connected);
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(host), null, null, new MultiCaseSuspendLambda(host, host.driving, null, 2), 3);
        return Unit.INSTANCE;
    }
}
