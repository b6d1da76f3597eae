/*
 * Lazily builds one process-wide i01 store held in a zl1 singleton. The static block gives that
 * singleton a q81(9) migrations factory and a scope from dispatcher sy.f plus a job from vy0.f.
 * The first getDataStore call builds the store from the application context of its argument under
 * a lock on singleton.c; later calls return the cached instance.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class DataStoreKt {
    public static final aq0[] delegatedProperties = {new eo1(aj.d, DataStoreKt.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final zl1 dataStoreSingleton;

    static {
        q81 migrationsFactory = new q81(9);
        cz dispatchers = r10.a;
        sy dispatcher = sy.f;
        x62 job = vy0.f();
        dispatcher.getClass();
        ft scope = dp2.a(i11.M(dispatcher, job));
        dataStoreSingleton = new zl1(migrationsFactory, scope);
    }

    public static final i01 getDataStore(Context context) {
        zl1 singleton = dataStoreSingleton;
        aq0 property = delegatedProperties[0];
        singleton.getClass();
        context.getClass();
        property.getClass();
        i01 instance = singleton.d;
        if (instance == null) {
            i01 created;
            synchronized (singleton.c) {
                // Checked again under the lock, so two threads that both saw null build only one
                // store.
                if (singleton.d == null) {
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = singleton.a;
                    applicationContext.getClass();
                    // The migrations list comes from calling singleton.a with the application
                    // context.
                    final List newDataMigrations = (List) produceMigrations.invoke(applicationContext);
                    bv coroutineScope = singleton.b;
                    y81 fileProducer = new y81(applicationContext, singleton);
                    newDataMigrations.getClass();
                    j80 storage = new j80(new r7(22, fileProducer));
                    wq handler = new wq(26);
                    List initTasks = ay.G(new d(newDataMigrations, null, 16));
                    sx store = new sx(storage, initTasks, handler, coroutineScope);
                    i01 inner = new i01(27, store);
                    // The store is wrapped twice in i01 with tag 27, and the outer wrapper is what
                    // gets cached and returned.
                    singleton.d = new i01(27, inner);
                }
                created = singleton.d;
                created.getClass();
            }
            return created;
        }
        return instance;
    }
}
