/*
 * Reads and writes the sync_log table through the owning database's perform. pending hands its
 * query to DispatchFunction(3). insert stores one entry and returns the new row id. markApplied
 * sets applied to 1 for one id. Together they let a caller take pending entries and later mark
 * each one applied.
 */
package unnamed;

import java.util.List;

/** DAO of `sync_log`. */
public final class SyncLogDao {
    public final RoomDatabase owningDatabase;

    public SyncLogDao(RoomDatabase owningDatabase) {
        this.owningDatabase = owningDatabase;
    }

    /** Up to 200 rows not yet applied, oldest first. */
    public List<SyncLogEntry> pending() {
        return (List<SyncLogEntry>) owningDatabase.perform(true, false, new DispatchFunction(3));
    }

    public long insert(SyncLogEntry entry) {
        return ((Number) owningDatabase.perform(false, true, connection -> {
            // id is not in the column list, so the entry's own id field is never written and the
            // database supplies the row id.
            DbStatement statement = ((DbConnection) connection).prepare("INSERT INTO sync_log (entity, entityId, op, payloadJson, hlc, applied) VALUES (?, ?, ?, ?, ?, ?)");
            try {
                statement.bindText(entry.entity, 1);
                statement.bindText(entry.entityId, 2);
                statement.bindText(entry.op, 3);
                statement.bindText(entry.payloadJson, 4);
                statement.bindText(entry.hlc, 5);
                // The boolean is stored as an integer flag: 1 for true, 0 for false.
                statement.bindLong(entry.applied ? 1 : 0, 6);
                statement.step();
            } finally {
                statement.close();
            }
            // Returned from the lambda as a boxed number, which the caller unwraps with longValue.
            return ((DbConnection) connection).lastInsertRowId;
        })).longValue();
    }

    public void markApplied(long id) {
        owningDatabase.perform(false, true, connection -> {
            // An id that matches no row updates nothing and raises no error here.
            DbStatement statement = ((DbConnection) connection).prepare("UPDATE sync_log SET applied = 1 WHERE id = ?");
            try {
                statement.bindLong(id, 1);
                return statement.step();
            } finally {
                statement.close();
            }
        });
    }
}
