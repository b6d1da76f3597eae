/*
 * Sends each emitted value to the channel tagged with its fixed index, then yields.
 */
package unnamed

import kotlinx.coroutines.yield

class DispatchedCollector(
    private val source: UpdateChannel,
    private val state: Int
) : AudioSink {
    override suspend fun emit(value: Any?) {
        source.send(IndexedItem(state, value))
        yield()
    }
}
