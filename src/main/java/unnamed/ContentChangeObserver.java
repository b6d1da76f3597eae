/*
 * Forwards content-change notifications into a coroutine channel as Unit signals, discarding the
 * changed Uri and self-change flag.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

public final class ContentChangeObserver extends ContentObserver {
    public final SendChannel callback;

    public ContentChangeObserver(SendChannel channel, Handler handler) {
        super(handler);
        this.callback = channel;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        // offer never suspends; when the channel cannot accept an element right now, this
        // notification is dropped rather than blocking the handler thread.
        this.callback.offer(Unit.INSTANCE);
    }
}
