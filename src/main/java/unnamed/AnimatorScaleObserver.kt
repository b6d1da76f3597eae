/*
 * Streams the global animator duration scale as a flow body. It registers a content observer on
 * the setting URI, then reads and emits the current float once for each element received from the
 * channel. A finally block unregisters the observer, so cancelling the collector also removes it.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class AnimatorScaleObserver(
    private val contentResolver: ContentResolver,
    private val settingUri: Uri,
    private val observer: ContentChangeObserver,
    private val scaleSource: Channel<*>,
    private val context: Context,
) : suspend (FlowCollector<Float>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Float>) {
        contentResolver.registerContentObserver(settingUri, false, observer)
        try {
            // Each change signal re-reads the current scale.
            for (change in scaleSource) {
                // Falls back to 1.0 when the setting has no value.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            contentResolver.unregisterContentObserver(observer)
        }
    }
}
