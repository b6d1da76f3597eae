/*
 * Creates and drops KateDb's eight tables for schema version 1. createAllTables issues one CREATE
 * TABLE IF NOT EXISTS per table, so running it again leaves existing tables and rows untouched.
 * dropAllTables drops only the names in TABLES, so this list and the CREATE statements must name
 * the same tables; a table created but not listed would survive a drop.
 */
package unnamed;

import tech.welvaria.kate.memory.db.KateDb_Impl;

/** KateDb's schema (version 1): the eight tables KateDb_Impl tracks. */
public final class OpenHelperDelegate extends OpenHelper {
    private static final String[] TABLES = {"conversations", "turns", "memories", "graph_nodes", "graph_edges", "skills", "skill_runs", "sync_log"};
    public final KateDb_Impl database;

    public OpenHelperDelegate(KateDb_Impl database) {
        // Schema version 1 is passed to OpenHelper.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(DbConnection connection) {
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS conversations (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, startedAt INTEGER NOT NULL, title TEXT)");
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS turns (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, conversationId INTEGER NOT NULL, role TEXT NOT NULL, text TEXT NOT NULL, audioMs INTEGER NOT NULL, modelUsed TEXT, latencyMs INTEGER, rating INTEGER NOT NULL, createdAt INTEGER NOT NULL)");
        // embedding and embedderId are nullable, so new memories start without them until
        // MemoryStore.reindex fills them in.
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS memories (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, category TEXT NOT NULL, title TEXT NOT NULL, text TEXT NOT NULL, pinned INTEGER NOT NULL, createdAt INTEGER NOT NULL, embedding BLOB, embedderId TEXT)");
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS graph_nodes (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, kind TEXT NOT NULL, label TEXT NOT NULL, memoryId INTEGER)");
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS graph_edges (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, fromNode INTEGER NOT NULL, toNode INTEGER NOT NULL, relation TEXT NOT NULL, weight REAL NOT NULL)");
        // skills uses a TEXT primary key without AUTOINCREMENT, so every insert must supply its
        // own id.
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS skills (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL, definitionJson TEXT NOT NULL, version INTEGER NOT NULL, createdVia TEXT NOT NULL, updatedAt INTEGER NOT NULL)");
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS skill_runs (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, skillId TEXT NOT NULL, createdAt INTEGER NOT NULL)");
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS sync_log (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, entity TEXT NOT NULL, entityId TEXT NOT NULL, op TEXT NOT NULL, payloadJson TEXT NOT NULL, hlc TEXT NOT NULL, applied INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(DbConnection connection) {
        for (String table : TABLES) {
            // IF EXISTS keeps the drop from failing on a database that lacks some of the tables.
            connection.db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }
}
