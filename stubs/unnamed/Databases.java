// Stand-in for androidx.room.Room.databaseBuilder.
package unnamed;

import android.content.Context;

public final class Databases {
    private Databases() {
    }

    public static DatabaseBuilder builder(Context context, Class klass, String name) {
        // There is no name check here; Room rejects a blank name with IllegalArgumentException.
        return new DatabaseBuilder(context, klass, name);
    }
}
