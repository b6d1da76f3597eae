// Stand-in for androidx.room.RoomOpenDelegate: the schema version, identity hash and table DDL of a database.
package unnamed;

public abstract class OpenHelper {
    public final int version;
    public final String identityHash;

    protected OpenHelper(int version, String identityHash) {
        this.version = version;
        this.identityHash = identityHash;
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);
}
