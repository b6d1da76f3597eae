/*
 * Runs the tracker's invalidated-table check inside an immediate transaction and returns its set,
 * giving an empty set when the connection is already in a transaction or when the work throws
 * SQLException.
 */
package unnamed

import android.database.SQLException

internal class InvalidatedTablesRefresh(
    private val tracker: TableChangeTracker,
) : suspend (DbConnection) -> Set<Int> {
    override suspend fun invoke(connection: DbConnection): Set<Int> {
        // Nothing is checked while the connection is already inside a transaction
        if (connection.isInTransaction()) {
            return emptySet()
        }
        return try {
            connection.runInTransaction(TransactionMode.IMMEDIATE) { transaction ->
                tracker.checkInvalidatedTables(transaction)
            }
        } catch (e: SQLException) {
            emptySet()
        }
    }
}
