// Stand-in for androidx.room.RoomDatabase: a small database over android.database.sqlite. The generated
// subclass supplies the schema (createOpenHelper) and its DAOs; perform runs a block on a connection.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class RoomDatabase {
    private SQLiteOpenHelper helper;

    public abstract List getAutoMigrations(LinkedHashMap specs);

    public abstract JobHandle createInvalidationTracker();

    public abstract OpenHelper createOpenHelper();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getTypeConverters();

    /** Opens (lazily) the named database; a version change drops and recreates all tables when allowed. */
    final void init(Context context, String name, final boolean requireMigration, final boolean dropAllTables) {
        final OpenHelper delegate = createOpenHelper();
        helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(new DbConnection(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (requireMigration || !dropAllTables) {
                    throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
                }
                DbConnection connection = new DbConnection(db);
                delegate.dropAllTables(connection);
                delegate.createAllTables(connection);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onUpgrade(db, oldVersion, newVersion);
            }
        };
    }

    /** Runs block on a connection, inside a transaction when asked; returns what the block returns. */
    public final Object perform(boolean readOnly, boolean inTransaction, Function1 block) {
        SQLiteDatabase db = readOnly ? helper.getReadableDatabase() : helper.getWritableDatabase();
        if (!inTransaction) {
            return block.invoke(new DbConnection(db));
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(new DbConnection(db));
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
