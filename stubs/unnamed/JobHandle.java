// Stand-in for androidx.room.InvalidationTracker: knows the database's observed tables (no observers are used).
package unnamed;

import java.util.Map;

public final class JobHandle {
    public final RoomDatabase database;
    public final Map shadowTables;
    public final Map viewTables;
    public final String[] tableNames;

    public JobHandle(RoomDatabase database, Map shadowTables, Map viewTables, String[] tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
