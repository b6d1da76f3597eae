// Stand-in for androidx.sqlite.SQLiteConnection over android.database.sqlite.SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DbConnection {
    public final SQLiteDatabase db;
    /** Row id of the last INSERT stepped on this connection. */
    public long lastInsertRowId = -1;

    public DbConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(this, sql);
    }
}
