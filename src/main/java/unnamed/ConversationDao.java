/*
 * Inserts a conversation row through the database's perform callback. insert prepares one INSERT,
 * binds startedAt to its only parameter, steps it and closes the statement even if the step
 * throws. It returns the connection's last inserted row id as the new conversation's id.
 */
package unnamed;

/** DAO of `conversations`. */
public final class ConversationDao {
    public final RoomDatabase owningDatabase;

    public ConversationDao(RoomDatabase owningDatabase) {
        this.owningDatabase = owningDatabase;
    }

    /** Starts a conversation and returns its id. */
    public long insert(long startedAt) {
        return ((Number) owningDatabase.perform(false, true, connection -> {
            DbStatement statement = ((DbConnection) connection).prepare("INSERT INTO conversations (startedAt) VALUES (?)");
            try {
                statement.bindLong(startedAt, 1);
                statement.step();
            } finally {
                statement.close();
            }
            return ((DbConnection) connection).lastInsertRowId;
        })).longValue();
    }
}
