/*
 * Robolectric tests of MainActivity's start-up. The first checks the permission request it makes
 * and that the answers reach the registered launcher's callback. The others check the Bluetooth
 * connection receiver: it is registered only when the connect permission is granted, it switches
 * the host view model's mode as devices connect and disconnect, and it is unregistered when the
 * activity stops.
 */
package tech.welvaria.kate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import unnamed.CoroutineHost;
import unnamed.LauncherObserver;
import unnamed.LifecycleContainer;

@RunWith(RobolectricTestRunner.class)
public class ActivityHostTest {
    private static final String BT = "android.permission.BLUETOOTH_CONNECT";

    @Test
    public void startAsksPermissionsAndTheAnswerReachesTheCallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request asks in a fixed order: record audio, post notifications, then Bluetooth
        // connect. The result array below lines up with that order.
        assertArrayEquals(new String[]{"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS", BT},
                request.requestedPermissions);
        // 0 and -1 are the platform's granted and denied codes, so audio and Bluetooth are granted
        // and notifications denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1, 0});
        // Looks up the lifecycle container by the launcher's key in the activity result registry,
        // then takes its first observer's callback, which keeps the map the launcher delivered.
        LifecycleContainer container = (LifecycleContainer) activity.activityResultRegistry.lifecycleContainers.get(activity.permissionLauncher.key);
        Map<String, Boolean> result = ((LauncherObserver) container.observers.get(0)).callback.result;
        assertEquals(Boolean.TRUE, result.get("android.permission.RECORD_AUDIO"));
        assertEquals(Boolean.FALSE, result.get("android.permission.POST_NOTIFICATIONS"));
    }

    @Test
    public void bluetoothReceiverFollowsTheLifecycleAndSetsDrivingMode() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup, because the receiver is registered only while this permission is
        // held.
        shadowOf(app).grantPermissions(BT);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        CoroutineHost host = (CoroutineHost) activity.viewModel.getValue();
        assertTrue(activity.bluetoothMonitor.registered);
        app.sendBroadcast(new Intent("android.bluetooth.device.action.ACL_CONNECTED"));
        // Broadcasts are delivered on the main looper, so it is idled before the mode is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("driving", host.mode.getValue());
        app.sendBroadcast(new Intent("android.bluetooth.device.action.ACL_DISCONNECTED"));
        shadowOf(Looper.getMainLooper()).idle();
        // A disconnection clears the mode to null, not back to an earlier value.
        assertNull(host.mode.getValue());
        // Pausing and stopping the activity unregisters the receiver, so no receiver remains for
        // the connect action.
        controller.pause().stop();
        assertFalse(activity.bluetoothMonitor.registered);
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("android.bluetooth.device.action.ACL_CONNECTED")));
    }

    @Test
    public void noReceiverWithoutBluetoothPermission() {
        // No permission is granted in this test, so setup never registers the monitor.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.bluetoothMonitor.registered);
    }
}
