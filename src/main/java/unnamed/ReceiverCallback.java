/*
 * Turns Bluetooth ACL broadcasts into a boolean for onConnectionChange: a connect gives true and a
 * disconnect gives false.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/** Passes a Bluetooth ACL connect (true) or disconnect (false) on to its handler. */
public final class ReceiverCallback extends BroadcastReceiver {
    public final Function1 onConnectionChange;

    public ReceiverCallback(Function1 onConnectionChange) {
        this.onConnectionChange = onConnectionChange;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constants means a null action simply matches neither branch; any
        // other action is ignored and the handler is not called.
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            onConnectionChange.invoke(Boolean.TRUE);
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            onConnectionChange.invoke(Boolean.FALSE);
        }
    }
}
