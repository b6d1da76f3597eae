/*
 * Sets up the app process. Each service is built on first use through a Kotlin lazy. onCreate runs
 * three startup steps in order. First it wraps the previous uncaught-exception handler in a
 * CrashHandler and writes a crash report for a matching last process exit. Next it checks every
 * model group whose load guard file survived: it counts strikes, deletes downloaded files that
 * fail their size manifest or crash twice, and appends a note naming the removed groups to the
 * same crash file. Last it enqueues the periodic SyncWorker job.
 */
package tech.welvaria.kate;

import android.app.Application;
import android.app.ApplicationExitInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import tech.welvaria.kate.memory.db.KateDb;
import tech.welvaria.kate.sync.SyncWorker;

import unnamed.ServiceFactory;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.Constraints;
import unnamed.ContentTriggers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.CrashHandler;
import unnamed.CrashReports;
import kotlinx.coroutines.Dispatchers;
import unnamed.FileUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ModelSpec;
import unnamed.ModelException;
import unnamed.ModelStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.NetworkType;
import unnamed.PeriodicRequestBuilder;
import unnamed.MemoryStore;
import unnamed.SharedUtils;
import kotlinx.coroutines.SupervisorKt;
import unnamed.WorkChain;
import unnamed.WorkManagerProvider;
import unnamed.WorkOperation;
import unnamed.WorkRequest;

/** Application entry point: holds the lazily created app components and runs the startup checks. */
public final class KateApplication extends Application {
    public static final int STABILITY;

    /**
     * A supervisor job means one failing coroutine launched in this scope does not cancel its
     * siblings; the work runs on the Default dispatcher.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    /**
     * Each Lazy below wraps a ServiceFactory given this application and an integer selector.
     * LazyKt.lazy uses the synchronized mode, so each service is built once, on the first
     * getValue, even with concurrent callers.
     */
    public final Lazy settingsLazy;
    public final Lazy configHolder;
    public final Lazy modelStoreHolder;
    public final Lazy ttsRouterLazy;
    public final Lazy smartModelsLazy;
    public final Lazy databaseHolder;
    public final Lazy deviceIdLazy;
    public final Lazy pushProviderLazy;
    public final Lazy knowledgeSyncLazy;
    public final Lazy appBridgeLazy;
    public final Lazy memoryStoreLazy;
    public final Lazy memorySearchLazy;
    public final Lazy commandHandlerLazy;
    public final Lazy speechLazy;
    public final Lazy speechEngineLazy;

    static {
        STABILITY = 0;
    }

    public KateApplication() {
        // Only the factories are created here; nothing is built until a getter such as getDatabase
        // or getModelStore first calls getValue.
        settingsLazy = LazyKt.lazy(new ServiceFactory(this, 0));
        configHolder = LazyKt.lazy(new ServiceFactory(this, 15));
        modelStoreHolder = LazyKt.lazy(new ServiceFactory(this, 16));
        ttsRouterLazy = LazyKt.lazy(new ServiceFactory(this, 17));
        smartModelsLazy = LazyKt.lazy(new ServiceFactory(this, 18));
        databaseHolder = LazyKt.lazy(new ServiceFactory(this, 1));
        deviceIdLazy = LazyKt.lazy(new ServiceFactory(this, 2));
        pushProviderLazy = LazyKt.lazy(new ServiceFactory(this, 3));
        knowledgeSyncLazy = LazyKt.lazy(new ServiceFactory(this, 4));
        appBridgeLazy = LazyKt.lazy(new ServiceFactory(this, 5));
        memoryStoreLazy = LazyKt.lazy(new ServiceFactory(this, 9));
        memorySearchLazy = LazyKt.lazy(new ServiceFactory(this, 11));
        commandHandlerLazy = LazyKt.lazy(new ServiceFactory(this, 12));
        speechLazy = LazyKt.lazy(new ServiceFactory(this, 13));
        speechEngineLazy = LazyKt.lazy(new ServiceFactory(this, 14));
    }

    public final KateDb getDatabase() {
        return (KateDb) databaseHolder.getValue();
    }

    public final MemoryStore getMemoryStore() {
        return (MemoryStore) memoryStoreLazy.getValue();
    }

    public final ModelStore getModelStore() {
        return (ModelStore) modelStoreHolder.getValue();
    }

    /**
     * The config is held as a StateFlow, so readers get its current value and can collect later
     * changes.
     */
    public final StateFlow getConfig() {
        return (StateFlow) configHolder.getValue();
    }

    /** Whether on-device models should be avoided now: the device is short of memory or in power saving. */
    public final boolean isConstrained() {
        // If the ActivityManager service is unavailable, info keeps its default and lowMemory
        // stays false, so only power-save mode can make the result true.
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        android.app.ActivityManager am = getSystemService(android.app.ActivityManager.class);
        if (am != null) am.getMemoryInfo(info);
        android.os.PowerManager pm = getSystemService(android.os.PowerManager.class);
        return info.lowMemory || (pm != null && pm.isPowerSaveMode());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is kept by passing it into the CrashHandler rather than
        // being discarded.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, old));
        SimpleDateFormat sdf = CrashReports.timestampFormat;
        File crashFile = new File(getFilesDir(), "last_crash.txt");
        // Any failure while reading exit reasons or writing the report is swallowed, so it never
        // stops startup.
        try {
            // Only the first entry of the reported exit reasons is examined; with no entries
            // firstOrNull gives null and no report is written.
            ApplicationExitInfo info = (ApplicationExitInfo) CollectionsKt.firstOrNull(CrashReports.getExitReasons(this));
            // A report is written when the exit reason is one of the five listed codes and the
            // crash file is absent or not newer than that exit, so the same exit is not reported
            // again on later launches; a file modified after the exit's timestamp means that exit
            // was already written up.
            if (info != null && (info.getReason() == 5 || info.getReason() == 4 || info.getReason() == 6
                    || info.getReason() == 3 || info.getReason() == 9)
                    && (!crashFile.exists() || crashFile.lastModified() <= info.getTimestamp())) {
                String r = CrashReports.buildReport(this);
                FilesKt.writeText(crashFile, r, Charsets.UTF_8);
                // The log copy is cut to the first 4000 characters, while the file keeps the full
                // report.
                android.util.Log.e("KateCrash", StringsKt.take(r, 4000));
            }
        } catch (Throwable ignored) {
        }
        // A group whose load guard file survived a crash counts a strike. Its downloaded files are
        // checked against their manifest; files that fail the check, or that crashed on a second
        // strike, are deleted and have to be downloaded again.
        ModelStore store = getModelStore();
        java.util.ArrayList<String> nuked = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, java.util.List<ModelSpec>> entry : ModelStore.GROUPS.entrySet()) {
            String group = (String) entry.getKey();
            java.util.List<ModelSpec> models = (java.util.List<ModelSpec>) entry.getValue();
            // Groups without a surviving guard file are skipped; only a surviving guard counts as
            // a strike.
            if (!store.guardFile(group).exists()) {
                continue;
            }
            File strikes = FileUtils.resolve(store.modelDir, "strikes-" + group + ".txt");
            int count = 0;
            if (strikes.exists()) {
                // A missing or non-numeric strikes file counts as zero previous strikes.
                String txt = StringsKt.trim(FilesKt.readText(strikes, Charsets.UTF_8)).toString();
                Integer parsed = txt == null ? null : StringsKt.toIntOrNull(txt, 10);
                count = parsed != null ? parsed.intValue() : 0;
            }
            // Example: with no strikes file count becomes 1; with a file holding 1 it becomes 2,
            // which removes every completed model of the group below.
            count++;
            FilesKt.writeText(strikes, String.valueOf(count), Charsets.UTF_8);
            // The guard is deleted right after counting, so the same crash is not counted again on
            // the next launch.
            store.guardFile(group).delete();
            boolean corrupt = false;
            for (ModelSpec m : models) {
                // Models that were never completely downloaded have nothing to verify and are left
                // alone.
                if (!store.isDone(m)) continue;
                boolean verified = false;
                File marker = store.doneMarker(m);
                // A missing done marker, or a first line other than manifest-v1, leaves verified
                // false, so the model is removed.
                if (marker.exists()) {
                    java.util.List<String> lines = FilesKt.readLines(marker, Charsets.UTF_8);
                    if (Intrinsics.areEqual(CollectionsKt.firstOrNull(lines), "manifest-v1")) {
                        File root = store.modelFile(m);
                        boolean good = true;
                        // Each manifest line is "<relative path>\0<size in bytes>".
                        for (String entry2 : CollectionsKt.drop(lines, 1)) {
                            int cut = StringsKt.indexOf(entry2, '\0', 0, false);
                            // A cut of 0 or less means no separator or an empty path, and marks
                            // the manifest bad.
                            if (cut <= 0) {
                                good = false;
                                break;
                            }
                            // When the model file is a single file rather than a directory, every
                            // entry is checked against that file itself.
                            File f = root.isDirectory() ? FileUtils.resolve(root, entry2.substring(0, cut)) : root;
                            if (!f.exists()) {
                                good = false;
                                break;
                            }
                            String argPart = entry2.substring(cut + 1);
                            Long argVal = StringsKt.toLongOrNull(argPart);
                            // An unparsable size becomes -1, which no file length equals, so the
                            // check fails.
                            long longValue = argVal != null ? argVal.longValue() : -1;
                            if (f.length() != longValue) {
                                good = false;
                                break;
                            }
                        }
                        // A manifest with only its header line has no entries to fail and
                        // therefore verifies.
                        verified = good;
                    }
                }
                // From the second strike on, files are removed even when they verify.
                if (!verified || count >= 2) {
                    FilesKt.deleteRecursively(store.modelFile(m));
                    store.doneMarker(m).delete();
                    // If statusByModel has no entry for this id, no status is updated.
                    MutableStateFlow h1 = (MutableStateFlow) store.statusByModel.get(m.id);
                    if (h1 != null) {
                        // The failed status replaces whatever status the model had.
                        h1.setValue(new ModelException("file was corrupt — download again"));
                    }
                    corrupt = true;
                    android.util.Log.e("KateModels", "quarantined " + m.id + " (verify failed or repeat crash)");
                }
            }
            // Groups kept at strike 1 keep their strikes file, so one more guarded crash brings
            // the count to 2.
            if (!corrupt && count < 2) {
                android.util.Log.w("KateModels", "crash during '" + group + "' load but files verify clean — keeping them (strike " + count + ")");
                continue;
            }
            // Deleting the strikes file resets the count to zero for the fresh download. A group
            // with no completed models still reaches this point once its count is 2.
            nuked.add(group);
            FileUtils.resolve(store.modelDir, "strikes-" + group + ".txt").delete();
        }
        if (!nuked.isEmpty()) {
            try {
                File crashFile2 = new File(getFilesDir(), "last_crash.txt");
                String text = "\n\n── models\nA downloaded file for '" + CollectionsKt.joinToString(nuked, ", ", "", "", -1, "...", null) + "' crashed the app and was removed — download it again from Setup.\n";
                Charset charset = Charsets.UTF_8;
                // The file is opened in append mode, so the note follows any crash report written
                // above instead of replacing it.
                FileOutputStream stream = new FileOutputStream(crashFile2, true);
                try {
                    FileUtils.write(stream, text, charset);
                } catch (Throwable e) {
                    // On a write failure the stream is closed with the error attached and the
                    // error is rethrown, then swallowed by the outer catch; on success the stream
                    // is closed normally.
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
            } catch (Throwable ignored) {
            }
        }
        // Schedule the periodic sync every 15 minutes on a connected network, keeping an already queued one.
        Constraints constraints = new Constraints(new ContentTriggers(null), NetworkType.CONNECTED, false, false, false, false, -1L, -1L, CollectionsKt.toSet(new LinkedHashSet()));
        WorkManagerProvider workManager = WorkManagerProvider.getInstance(this);
        PeriodicRequestBuilder builder = new PeriodicRequestBuilder(SyncWorker.class, 1);
        builder.spec.intervalDuration = 900000L;
        // coerceIn keeps the flex window between 5 and 15 minutes; 900000 already lies in that
        // range, so the flex window spans the whole 15-minute interval.
        builder.spec.flexDuration = SharedUtils.coerceIn(900000L, 300000L, 900000L);
        builder.spec.constraints = constraints;
        List requests = Collections.singletonList((WorkRequest) builder.build());
        new WorkChain(workManager, "kate-sync", WorkOperation.KEEP, requests, 0).enqueue();
    }

}
