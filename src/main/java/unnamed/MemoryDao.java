/*
 * Reads and writes rows of the memories table. Each method hands a lambda to
 * owningDatabase.perform: reads pass (true, false) and writes pass (false, true). Every lambda
 * prepares a statement, binds its parameters, steps it and closes it in a finally block, so the
 * statement is closed even when binding or stepping throws. read turns a stepped statement into
 * MemoryEntry objects and is shared by all and get. Embedding columns are written by setEmbedding
 * and queried by idsNotEmbeddedBy, but read never loads them into MemoryEntry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** DAO of `memories`. */
public final class MemoryDao {
    public final RoomDatabase owningDatabase;

    public MemoryDao(RoomDatabase owningDatabase) {
        this.owningDatabase = owningDatabase;
    }

    /**
     * All six column indices are looked up before the first step, so a missing column throws
     * before any row is read. A query that matches nothing returns an empty list.
     */
    private static List<MemoryEntry> read(DbStatement statement) {
        int id = StatementUtils.columnIndexOrThrow(statement, "id");
        int category = StatementUtils.columnIndexOrThrow(statement, "category");
        int title = StatementUtils.columnIndexOrThrow(statement, "title");
        int text = StatementUtils.columnIndexOrThrow(statement, "text");
        int pinned = StatementUtils.columnIndexOrThrow(statement, "pinned");
        int createdAt = StatementUtils.columnIndexOrThrow(statement, "createdAt");
        List<MemoryEntry> result = new ArrayList<>();
        while (statement.step()) {
            // pinned is stored as an integer, and any nonzero value reads back as true.
            result.add(new MemoryEntry(statement.getLong(id), statement.getText(category), statement.getText(title), statement.getText(text), statement.getLong(pinned) != 0, statement.getLong(createdAt)));
        }
        return result;
    }

    /** Pinned memories first, then newest first. */
    public List<MemoryEntry> all() {
        return (List<MemoryEntry>) owningDatabase.perform(true, false, connection -> {
            DbStatement statement = ((DbConnection) connection).prepare("SELECT * FROM memories ORDER BY pinned DESC, id DESC");
            try {
                return read(statement);
            } finally {
                statement.close();
            }
        });
    }

    public MemoryEntry get(long id) {
        List<MemoryEntry> rows = (List<MemoryEntry>) owningDatabase.perform(true, false, connection -> {
            DbStatement statement = ((DbConnection) connection).prepare("SELECT * FROM memories WHERE id = ?");
            try {
                // DbStatement's bind methods take the value first and the 1-based parameter index
                // second, which is the opposite order to the SQLiteStatement calls in
                // setEmbedding.
                statement.bindLong(id, 1);
                return read(statement);
            } finally {
                statement.close();
            }
        });
        // id is the primary key, so the list holds at most one row; no match gives null rather
        // than an exception.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long insert(MemoryEntry entry) {
        return ((Number) owningDatabase.perform(false, true, connection -> {
            // nullif(?, 0) turns an id of 0 into NULL so that AUTOINCREMENT assigns a new id; any
            // nonzero id is inserted as given. For example, an entry with id 0 gets the next free
            // id, while id 42 is stored as row 42.
            DbStatement statement = ((DbConnection) connection).prepare("INSERT INTO memories (id, category, title, text, pinned, createdAt) VALUES (nullif(?, 0), ?, ?, ?, ?, ?)");
            try {
                statement.bindLong(entry.id, 1);
                statement.bindText(entry.category, 2);
                statement.bindText(entry.title, 3);
                statement.bindText(entry.text, 4);
                statement.bindLong(entry.pinned ? 1 : 0, 5);
                statement.bindLong(entry.createdAt, 6);
                statement.step();
            } finally {
                statement.close();
            }
            // Read from the same connection inside the same perform call after the insert has
            // stepped, so it is the id of the row just written, including one assigned through
            // nullif.
            return ((DbConnection) connection).lastInsertRowId;
        })).longValue();
    }

    public void delete(long id) {
        owningDatabase.perform(false, true, connection -> {
            DbStatement statement = ((DbConnection) connection).prepare("DELETE FROM memories WHERE id = ?");
            try {
                statement.bindLong(id, 1);
                // step's result only gives the lambda a value; delete ignores it. An id that
                // matches no row changes nothing.
                return statement.step();
            } finally {
                statement.close();
            }
        });
    }

    public void setPinned(long id, boolean pinned) {
        owningDatabase.perform(false, true, connection -> {
            DbStatement statement = ((DbConnection) connection).prepare("UPDATE memories SET pinned = ? WHERE id = ?");
            try {
                // Stored as 1 or 0, which read turns back into a boolean.
                statement.bindLong(pinned ? 1 : 0, 1);
                statement.bindLong(id, 2);
                return statement.step();
            } finally {
                statement.close();
            }
        });
    }

    /** Stores the memory's embedding and the id of the embedder that made it. */
    public void setEmbedding(long id, byte[] embedding, String embedderId) {
        owningDatabase.perform(false, true, connection -> {
            // Uses the platform SQLiteStatement on connection.db, whose binds take the 1-based
            // index first. The row count from executeUpdateDelete is returned to perform and then
            // discarded.
            android.database.sqlite.SQLiteStatement statement = ((DbConnection) connection).db.compileStatement("UPDATE memories SET embedding = ?, embedderId = ? WHERE id = ?");
            try {
                statement.bindBlob(1, embedding);
                statement.bindString(2, embedderId);
                statement.bindLong(3, id);
                return statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
        });
    }

    /** Ids of the memories without an embedding from the given embedder. */
    public List<Long> idsNotEmbeddedBy(String embedderId) {
        return (List<Long>) owningDatabase.perform(true, false, connection -> {
            // In SQL, a comparison with NULL is never true, so `embedderId != ?` alone would skip
            // memories that were never embedded; the IS NULL branch picks them up.
            DbStatement statement = ((DbConnection) connection).prepare("SELECT id FROM memories WHERE embedderId IS NULL OR embedderId != ?");
            try {
                statement.bindText(embedderId, 1);
                List<Long> ids = new ArrayList<>();
                while (statement.step()) ids.add(statement.getLong(0));
                return ids;
            } finally {
                statement.close();
            }
        });
    }
}
