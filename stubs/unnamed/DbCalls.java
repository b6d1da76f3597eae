// Stand-in for androidx.room.util.DBUtil.performSuspending (runs the block on the caller's thread).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DbCalls {
    private DbCalls() {
    }

    public static Object perform(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return db.perform(isReadOnly, inTransaction, block);
    }
}
