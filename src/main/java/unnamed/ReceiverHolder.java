package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * MainActivity's Bluetooth monitor: the receiver for ACL connect and disconnect and whether it is
 * registered (MainActivity registers it in onStart and unregisters it in onStop).
 */
public final class ReceiverHolder {
    public final Object context;
    public final Object receiver;
    /**
     * unregisterReceiver throws for a receiver that is not registered, so this flag must track
     * registration.
     */
    public boolean registered;

    public ReceiverHolder(Context context, Function1 onConnectionChange) {
        this.context = context;
        // The same receiver instance must be passed to both register and unregister.
        this.receiver = new ReceiverCallback(onConnectionChange);
    }
}
