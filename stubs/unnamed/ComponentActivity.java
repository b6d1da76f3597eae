// Stand-in for androidx.activity.ComponentActivity (lifecycle, view-model store, activity-result registry): only what MainActivity uses.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity {
    public final LifecycleHolder lifecycleRegistry = new LifecycleHolder();
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private ViewModelStore viewModelStore;

    /** The store survives a configuration change through the non-configuration instance. */
    public ViewModelStore getViewModelStore() {
        // This has no attachment check, whereas androidx throws IllegalStateException when the
        // store is requested before the activity is attached to its application.
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The lifecycle here only moves through CREATED, STARTED and DESTROYED; androidx's
        // activity lifecycle also reaches RESUMED.
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(LifecycleState.DESTROYED);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        activityResultRegistry.dispatchResult(requestCode, permissions, grantResults);
    }
}
