// Stand-in for androidx.room.RoomOpenDelegate: the schema version and table DDL of a database.
package unnamed;

public abstract class OpenHelper {
    public final int version;

    protected OpenHelper(int version) {
        this.version = version;
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);
}
