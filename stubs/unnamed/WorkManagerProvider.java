// Stand-in for androidx.work.WorkManager: keeps unique work by name in this process and runs each worker's doWork
// on one background thread when due: at once, then every intervalDuration for periodic work (a retry backs off
// 30 s, doubling). The network constraint is checked against ConnectivityManager before each run.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorkManagerProvider {
    private static WorkManagerProvider instance;

    public final Context context;
    public final HandlerThread thread;
    private final Handler handler;
    private final Map<String, WorkRequest> unique = new LinkedHashMap<>();

    private WorkManagerProvider(Context context) {
        this.context = context;
        this.thread = new HandlerThread("WorkManager");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** One instance per application (a new application, as in a new process, gets a fresh one). */
    public static synchronized WorkManagerProvider getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            if (instance != null) instance.thread.quit();
            instance = new WorkManagerProvider(app);
        }
        return instance;
    }

    /** KEEP: a name already queued keeps its request. */
    synchronized void enqueueUnique(String name, List requests) {
        if (unique.containsKey(name)) {
            return;
        }
        WorkRequest request = (WorkRequest) requests.get(0);
        unique.put(name, request);
        schedule(request, 0);
    }

    private void schedule(WorkRequest request, long delay) {
        handler.postAtTime(() -> run(request), request, SystemClock.uptimeMillis() + delay);
    }

    private boolean constraintsMet(Constraints constraints) {
        if (constraints == null || constraints.requiredNetworkType != NetworkType.CONNECTED) {
            return true;
        }
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void run(WorkRequest request) {
        WorkSpec spec = request.spec;
        Worker.Result result = Worker.Result.RETRY;
        // Unmet constraints count as a retry here; WorkManager instead waits for the constraint
        // without an attempt.
        if (constraintsMet(spec.constraints)) {
            try {
                Worker worker = (Worker) spec.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters());
                result = worker.doWork();
            } catch (Throwable e) {
                Log.e("WorkManager", "worker " + spec.workerClass.getName() + " failed", e);
                result = Worker.Result.FAILURE;
            }
        }
        if (result == Worker.Result.RETRY) {
            request.runAttempt++;
            // Caps at 30 s << 8 = 128 min; WorkManager caps backoff at five hours.
            long backoff = 30000L << Math.min(request.runAttempt - 1, 8);
            schedule(request, request.periodic ? Math.min(backoff, spec.intervalDuration) : backoff);
        } else {
            request.runAttempt = 0;
            if (request.periodic) schedule(request, spec.intervalDuration);
        }
    }
}
