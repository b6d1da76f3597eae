/*
 * Runs a block either directly on the scope's connection or inside a transaction that the scope
 * starts. On the transactional path without the undispatched flag, an inactive scope syncs the
 * owner's change tracker before the start and refreshes it afterwards.
 */
package unnamed

class DeferredLauncher(
    private val lazy: Boolean,
    private val undispatched: Boolean,
    private val owner: ParentJob,
    private val block: (Any?) -> Any?,
    private val variant: Int
) {
    suspend operator fun invoke(scope: ConnectionScope): Any? {
        if (!lazy) {
            // The non-lazy path uses no transaction mode and no tracker, and it casts the scope to
            // ConnectionHolder.
            return block((scope as ConnectionHolder).connection())
        }
        var startOption = TransactionMode.IMMEDIATE
        if (undispatched) {
            startOption = TransactionMode.DEFERRED
        } else {
            if (!scope.isActive()) {
                val handle = owner.changeTracker()
                handle.engine.sync()
            }
        }
        // Read-only work returns right away without refreshing the tracker
        if (undispatched) {
            return scope.start(
                startOption,
                BlockWrapper(null, block, variant)
            )
        }
        val result = scope.start(
            startOption,
            BlockWrapper(null, block, variant)
        )
        if (!scope.isActive()) {
            val handle = owner.changeTracker()
            handle.engine.refresh(handle.refreshScope, handle.refreshCallback)
        }
        return result
    }
}
