// Stand-in for androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow.
package unnamed;

public final class StatementUtils {
    private StatementUtils() {
    }

    public static int columnIndexOrThrow(DbStatement statement, String name) {
        int index = statement.cursor().getColumnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
