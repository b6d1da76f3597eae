// Stand-in for androidx.sqlite.SQLiteStatement: binds are (value, 1-based index) as the app calls them;
// a query steps through its rows, any other statement runs on its first step.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Locale;

public final class DbStatement implements Closeable {
    private final DbConnection connection;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    DbStatement(DbConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    public void bindLong(long value, int index) {
        bind(index, value);
    }

    public void bindText(String value, int index) {
        bind(index, value);
    }

    public void bindDouble(double value, int index) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object v = args.get(i);
            if (v == null) program.bindNull(i + 1);
            else if (v instanceof Long) program.bindLong(i + 1, (Long) v);
            else if (v instanceof Double) program.bindDouble(i + 1, (Double) v);
            else program.bindString(i + 1, (String) v);
        }
    }

    private boolean isQuery() {
        return sql.trim().toUpperCase(Locale.ROOT).startsWith("SELECT");
    }

    Cursor cursor() {
        if (cursor == null) {
            cursor = connection.db.rawQueryWithFactory((db, driver, table, query) -> {
                bindTo(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    /** Next row of a query (false at the end); runs any other statement once and returns false. */
    public boolean step() {
        if (isQuery()) {
            return cursor().moveToNext();
        }
        if (!executed) {
            executed = true;
            SQLiteStatement statement = connection.db.compileStatement(sql);
            try {
                bindTo(statement);
                if (sql.trim().toUpperCase(Locale.ROOT).startsWith("INSERT")) {
                    connection.lastInsertRowId = statement.executeInsert();
                } else {
                    statement.executeUpdateDelete();
                }
            } finally {
                statement.close();
            }
        }
        return false;
    }

    public long getLong(int column) {
        return cursor().getLong(column);
    }

    public String getText(int column) {
        return cursor().getString(column);
    }

    public double getDouble(int column) {
        return cursor().getDouble(column);
    }

    public boolean isNull(int column) {
        return cursor().isNull(column);
    }

    @Override
    public void close() {
        if (cursor != null) cursor.close();
    }
}
