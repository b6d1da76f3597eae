/*
 * Hands a TurnDaoCall carrying the entry limit and depth to DbCalls.perform on the turn DAO's
 * database.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.pollingCoroutine(owner: CoroutineHost, maxEntries: Long, depth: Int) {
    DbCalls.perform(owner.repositoryProvider.get().database.turnDao().owningDatabase, false, true, TurnDaoCall(maxEntries, depth))
}
