/*
 * Reads and writes the skills table through the owning database's perform. Each call passes a
 * lambda that prepares one statement on the connection it receives, uses it and closes it in
 * finally. The lambda's result comes back from perform and is cast by the caller. all maps every
 * result row to a SkillEntity, and insert writes one row with all six columns. The read and the
 * write pass different boolean pairs to perform.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** DAO of `skills`. */
public final class SkillDao {
    public final RoomDatabase owningDatabase;

    public SkillDao(RoomDatabase owningDatabase) {
        this.owningDatabase = owningDatabase;
    }

    /** All skills, most recently updated first. */
    public List<SkillEntity> all() {
        // Column indexes are looked up once by name before stepping, so the column order of SELECT
        // * does not matter to the row mapping.
        return (List<SkillEntity>) owningDatabase.perform(true, false, connection -> {
            DbStatement statement = ((DbConnection) connection).prepare("SELECT * FROM skills ORDER BY updatedAt DESC");
            try {
                int id = StatementUtils.columnIndexOrThrow(statement, "id");
                int name = StatementUtils.columnIndexOrThrow(statement, "name");
                int definitionJson = StatementUtils.columnIndexOrThrow(statement, "definitionJson");
                int version = StatementUtils.columnIndexOrThrow(statement, "version");
                int createdVia = StatementUtils.columnIndexOrThrow(statement, "createdVia");
                int updatedAt = StatementUtils.columnIndexOrThrow(statement, "updatedAt");
                List<SkillEntity> result = new ArrayList<>();
                while (statement.step()) {
                    // version is read as a long and narrowed to int, while updatedAt stays a long.
                    result.add(new SkillEntity(statement.getText(id), statement.getText(name), statement.getText(definitionJson), (int) statement.getLong(version), statement.getText(createdVia), statement.getLong(updatedAt)));
                }
                return result;
            } finally {
                // The statement is closed in finally, so it is released even when a lookup or a
                // row read throws.
                statement.close();
            }
        });
    }

    /** Inserts the skill, replacing a stored one with the same id. */
    public void insert(SkillEntity skill) {
        owningDatabase.perform(false, true, connection -> {
            DbStatement statement = ((DbConnection) connection).prepare("INSERT OR REPLACE INTO skills (id, name, definitionJson, version, createdVia, updatedAt) VALUES (?, ?, ?, ?, ?, ?)");
            try {
                // bindText and bindLong take the value first and the 1-based placeholder index
                // second, and the indexes follow the column list order.
                statement.bindText(skill.id, 1);
                statement.bindText(skill.name, 2);
                statement.bindText(skill.definitionJson, 3);
                statement.bindLong(skill.version, 4);
                statement.bindText(skill.createdVia, 5);
                statement.bindLong(skill.updatedAt, 6);
                // The step result becomes perform's return value, which insert discards.
                return statement.step();
            } finally {
                statement.close();
            }
        });
    }
}
