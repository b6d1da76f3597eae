/*
 * Runs a write chosen by number against a database connection. The kind given at construction
 * selects the statement, and value carries its input. Kind 20 inserts a TurnEntity into turns and
 * returns the connection's last inserted row id. Any other kind throws IllegalArgumentException
 * with the kind in its message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The DAOs' merged write lambdas, run on a connection; kind 20 inserts a turn and returns its row id. */
public final class SwitchLambda implements Function1 {
    public final int kind;
    public final Object dao;
    public final Object value;

    public SwitchLambda(int kind, Object dao, Object value) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        DbConnection connection = (DbConnection) obj;
        switch (this.kind) {
            case 20: {
                TurnEntity turn = (TurnEntity) this.value;
                // nullif(?, 0) binds NULL in place of an id of 0, which TurnDao treats as a new
                // row, while a nonzero id such as 12 is inserted as 12.
                DbStatement statement = connection.prepare("INSERT INTO turns (id, conversationId, role, text, audioMs, modelUsed, latencyMs, rating, createdAt) VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?, ?)");
                try {
                    statement.bindLong(turn.id, 1);
                    statement.bindLong(turn.conversationId, 2);
                    statement.bindText(turn.role, 3);
                    statement.bindText(turn.text, 4);
                    statement.bindLong(turn.audioMs, 5);
                    // modelUsed and latencyMs may be null, so each one binds SQL NULL instead of a
                    // value; latencyMs is unboxed only after the null check.
                    if (turn.modelUsed == null) statement.bindNull(6); else statement.bindText(turn.modelUsed, 6);
                    if (turn.latencyMs == null) statement.bindNull(7); else statement.bindLong(turn.latencyMs, 7);
                    statement.bindLong(turn.rating, 8);
                    statement.bindLong(turn.createdAt, 9);
                    statement.step();
                } finally {
                    statement.close();
                }
                // Read on the same connection after the statement is closed, so it gives the row
                // id of the turn just inserted.
                return connection.lastInsertRowId;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
