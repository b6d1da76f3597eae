/*
 * Delivers a value provider built from the target to each queued listener in index order, reading
 * pending's first size slots without clearing them.
 */
package unnamed

internal class ListenerDispatcher {
    @JvmField
    val pending = ItemVector(arrayOfNulls<Listener>(16))

    suspend fun dispatch(target: DispatchTarget) {
        val items = pending.content
        val count = pending.size
        for (index in 0 until count) {
            val listener = items[index] as Listener
            CoroutineSupport.deliver(listener, ValueProvider(3, target))
        }
    }
}
