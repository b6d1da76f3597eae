// Stand-in for androidx.room.RoomDatabase.Builder: builds the generated <Db>_Impl class over the named file.
package unnamed;

import android.content.Context;

public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigration;
    public boolean dropAllTables;

    DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public RoomDatabase build() {
        RoomDatabase db;
        try {
            // The class name comes from getName(), so a nested database class resolves to
            // Outer$Db_Impl, while Room loads Outer_Db_Impl.
            db = (RoomDatabase) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
        }
        db.init(context.getApplicationContext(), name, requireMigration, allowDestructiveMigration && dropAllTables);
        return db;
    }
}
