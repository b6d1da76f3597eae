// Stand-in for the viewModels() producer lambdas of ComponentActivity: kind 0 factory, 1 store, 2 creation extras (the Application).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LifecycleRegistryHolder implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public LifecycleRegistryHolder(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ViewModelFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getApplication();
        }
    }
}
