/*
 * Hosts the main screen. It shows Compose content drawn edge to edge, asks for microphone,
 * notification and Bluetooth-connect permissions, and watches Bluetooth connections while visible.
 * The constructor registers the permission launcher with the activity result registry, which must
 * happen before STARTED. onCreate sets up the bars, creates the Bluetooth receiver holder,
 * launches the permission request and installs the content. onStart registers the
 * connect/disconnect receiver only once permission is granted, and onStop unregisters it; the
 * holder's registered flag keeps the two calls paired.
 */
package tech.welvaria.kate;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import unnamed.ActivityLambda;
import unnamed.ActivityResultCallbackHolder;
import unnamed.ActivityResultLauncherImpl;
import unnamed.ActivityResultRegistry;
import unnamed.BarStyle;
import unnamed.CompatUtils;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.CoroutineHost;
import unnamed.DispatchFunction;
import unnamed.DefaultFilters;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeTag;
import unnamed.EdgeToEdgeTask;
import unnamed.ErrorUtils;
import unnamed.LauncherObserver;
import unnamed.LifecycleContainer;
import unnamed.LifecycleHolder;
import unnamed.LifecycleOwnerUtils;
import unnamed.LifecycleRegistryHolder;
import unnamed.LifecycleState;
import unnamed.MainScreenContent;
import unnamed.NextValueFunction;
import unnamed.ReceiverCallback;
import unnamed.ReceiverHolder;
import unnamed.RequestCodeSupplier;
import unnamed.SharedUtils;
import unnamed.TaskView;
import unnamed.ViewModelLazy;
import unnamed.ViewModelStoreUtils;

public final class MainActivity extends ComponentActivity {
    public static final int STABILITY;

    /** Bluetooth connection receiver, registered in onStart and unregistered in onStop. */
    public ReceiverHolder bluetoothMonitor;
    /**
     * Resolves the CoroutineHost ViewModel on first access, built from three
     * LifecycleRegistryHolder producers.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncherImpl permissionLauncher;

    static {
        STABILITY = 0;
    }

    public MainActivity() {
        LifecycleRegistryHolder factoryProducer = new LifecycleRegistryHolder(this, 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CoroutineHost.class), new LifecycleRegistryHolder(this, 1), factoryProducer, new LifecycleRegistryHolder(this, 2));

        // Register the permission launcher before the Activity reaches STARTED.
        DefaultFilters contract = new DefaultFilters(15);
        ActivityResultCallbackHolder callback = new ActivityResultCallbackHolder(this);
        ActivityResultRegistry registry = activityResultRegistry;
        Map requestCodes = registry.requestCodes;
        LinkedHashMap keysToCodes = registry.keysToCodes;
        // An incrementing counter makes every launcher key unique within this activity.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap lifecycleContainers = registry.lifecycleContainers;
        LifecycleHolder lifecycle = lifecycleRegistry;
        // Any state at or after STARTED throws, so this registration has to run in the
        // constructor, before the activity starts.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        // A key that already has a request code keeps it; otherwise a new code is chosen.
        if (keysToCodes.get(key) == null) {
            // Pick the first generated request code that is not in use yet.
            RequestCodeSupplier supplier = new RequestCodeSupplier(0);
            // Candidate codes come from a generated sequence and are tried in turn until one is
            // not yet a key of requestCodes. The code and key are then recorded in both maps, so
            // each can be looked up from the other.
            Sequence sequence = SequencesKt.generateSequence(supplier.invoke(), new NextValueFunction(1, supplier));
            Iterator iterator = SequencesKt.constrainOnce(sequence).iterator();
            Number number;
            do {
                if (!iterator.hasNext()) {
                    ErrorUtils.noSuchElement("Sequence contains no element matching the predicate.");
                    throw null;
                }
                number = (Number) iterator.next();
            } while (requestCodes.containsKey(number.intValue()));
            int requestCode = number.intValue();
            requestCodes.put(requestCode, key);
            keysToCodes.put(key, requestCode);
        }
        // An existing container for this key is reused, so its earlier observers stay attached.
        // The new observer is added to the lifecycle and also kept in the container's list.
        LifecycleContainer container = (LifecycleContainer) lifecycleContainers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        LauncherObserver observer = new LauncherObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        lifecycleContainers.put(key, container);
        // The launcher keeps only the registry, key and contract; launching later looks the key's
        // code up again.
        permissionLauncher = new ActivityResultLauncherImpl(registry, key, contract, 1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DispatchFunction statusDetector = new DispatchFunction(4);
        // The status bar gets zero for both scrims, while the navigation bar uses the default
        // light and dark scrims.
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDetector);
        int lightScrim = EdgeToEdgeDefaults.LIGHT_SCRIM;
        int darkScrim = EdgeToEdgeDefaults.DARK_SCRIM;
        DispatchFunction navigationDetector = new DispatchFunction(4);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationDetector);
        View decorView = getWindow().getDecorView();
        EdgeToEdgeImpl impl = EdgeToEdgeDefaults.impl;
        // The implementation is chosen once per process by SDK level, with 35 and up getting the
        // newer one. It is cached in a static field for later activities.
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new EdgeToEdgeImpl35();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeDefaults.impl = impl;
        }
        EdgeToEdgeTask task = new EdgeToEdgeTask(impl, statusBarStyle, navigationBarStyle, this, decorView, 1);
        // Add the hidden helper view unless the decor view already holds one, then apply the bar styles.
        ViewGroup group = (ViewGroup) decorView;
        int index = 0;
        // Scans the decor view's children. The first child tagged with an EdgeToEdgeTag ends the
        // scan without adding anything; if no child has one, a hidden, non-drawing TaskView tagged
        // with the implementation is appended.
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new TaskView(task, context);
                view.setTag(impl);
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View childAt = group.getChildAt(index);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeTag) {
                break;
            }
            index = next;
        }
        // The bar styles are applied once the helper view is in place, and then the same
        // implementation adjusts the window.
        task.run();
        Window window = getWindow();
        impl.adjustWindow(window);
        // The receiver holder is created on each onCreate and is then used by onStart and onStop.
        bluetoothMonitor = new ReceiverHolder(this, new ActivityLambda(15, this));
        // The permission request is launched on every onCreate, including after the activity is
        // recreated.
        String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS",
                "android.permission.BLUETOOTH_CONNECT"};
        ActivityResultLauncherImpl launcher = permissionLauncher;
        ActivityResultRegistry registry = (ActivityResultRegistry) launcher.registry;
        LinkedHashMap keysToCodes = registry.keysToCodes;
        ArrayList launchedKeys = registry.launchedKeys;
        String key = (String) launcher.key;
        Object requestCode = keysToCodes.get(key);
        DefaultFilters contract = (DefaultFilters) launcher.contract;
        // A launcher whose key has no request code is not registered, and launching it throws.
        if (requestCode == null) {
            String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input "
                    + permissions + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
            throw new IllegalStateException(message);
        }
        int code = ((Number) requestCode).intValue();
        // The key is marked launched before the call and unmarked if launch throws, so a failed
        // launch does not stay recorded.
        launchedKeys.add(key);
        try {
            registry.launch(code, contract, permissions);
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
        MainScreenContent content = new MainScreenContent(this, 0);
        ComposableLambda composable = new ComposableLambda(content, true, -151746259);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        // If the content root already holds a Compose host, only its content is replaced and
        // nothing else is set up.
        if (childAt instanceof ComposeHostView) {
            existing = (ComposeHostView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(composable);
        View rootView = getWindow().getDecorView();
        // Each owner tag is set on the decor view only where none is found, so owners already
        // present are not replaced; Compose looks these owners up through the view tree.
        if (LifecycleOwnerUtils.findOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreUtils.findOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SharedUtils.findSavedStateRegistryOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(hostView, ContentDefaults.LAYOUT_PARAMS);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ReceiverHolder monitor = bluetoothMonitor;
        if (monitor != null) {
            Context context = (MainActivity) monitor.context;
            // Registration needs the receiver not yet registered and BLUETOOTH_CONNECT granted (0
            // is PackageManager.PERMISSION_GRANTED). If the permission is still pending from the
            // request made in onCreate, nothing is registered until a later onStart.
            if (!monitor.registered && CompatUtils.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
                filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
                ReceiverCallback receiver = (ReceiverCallback) monitor.receiver;
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, filter, null, null, 2);
                } else {
                    context.registerReceiver(receiver, filter, null, null, 0);
                }
                // The flag lets onStop unregister only what was registered and keeps onStart from
                // registering twice.
                monitor.registered = true;
            }
        }
    }

    @Override
    public final void onStop() {
        ReceiverHolder monitor = bluetoothMonitor;
        // Unregistering happens before super.onStop, and clearing the flag lets the next onStart
        // register again.
        if (monitor != null && monitor.registered) {
            ((MainActivity) monitor.context).unregisterReceiver((ReceiverCallback) monitor.receiver);
            monitor.registered = false;
        }
        super.onStop();
    }
}
