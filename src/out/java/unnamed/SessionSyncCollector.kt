/*
 * Builds a session snapshot. It seeds the latest value from the owner, runs each pending action
 * against a scope that shares a mutex, a finished flag and that value, then clears the actions.
 * The flag is set under the same mutex, and the snapshot pairs the value's hash (0 for null) with
 * the owner's current version.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SessionSyncCollector(
    private val owner: SessionSource,
    private val source: PendingUpdates,
) : suspend () -> SessionSnapshot {

    override suspend fun invoke(): SessionSnapshot {
        val lock = Mutex()
        val finished = Ref.BooleanRef()
        val latest = Ref.ObjectRef<Any?>()
        latest.element = owner.read(true).value
        val scope = SessionUpdateScope(lock, finished, latest, owner)
        val actions = source.actions
        if (actions != null) {
            for (action in actions) {
                action(scope)
            }
        }
        // Cleared so a later call does not replay these actions.
        source.actions = null
        lock.withLock {
            finished.element = true
        }
        val value = latest.element
        val hash = value?.hashCode() ?: 0
        val version = owner.versions().current()
        return SessionSnapshot(hash, version, value)
    }
}
