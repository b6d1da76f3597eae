// Stand-in for androidx.work.Worker: doWork runs on the WorkManager stand-in's background thread.
package unnamed;

import android.content.Context;

public abstract class Worker {
    public enum Result { SUCCESS, RETRY, FAILURE }

    private final Context appContext;

    public Worker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract Result doWork();
}
