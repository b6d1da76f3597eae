// Stand-in for androidx.room.InvalidationTracker: no observers are used, so it keeps nothing.
package unnamed;

import java.util.Map;

public final class JobHandle {
    public JobHandle(RoomDatabase database, Map shadowTables, Map viewTables, String[] tableNames) {
    }
}
