package tech.welvaria.kate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.KnowledgeSync;
import unnamed.ModelException;
import unnamed.ModelSpec;
import unnamed.ModelStore;
import unnamed.PushProvider;
import unnamed.WorkManagerProvider;

/** Crash capture, last abnormal exit, model quarantine and the periodic sync, through KateApplication. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final KateApplication app = (KateApplication) RuntimeEnvironment.getApplication();
    private final File crashFile = new File(app.getFilesDir(), "last_crash.txt");
    private final Thread.UncaughtExceptionHandler hostHandler = Thread.getDefaultUncaughtExceptionHandler();
    private HttpServer server;

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(hostHandler);
        if (server != null) server.stop(0);
        System.clearProperty(PushProvider.URL_PROPERTY);
    }

    @Test
    public void uncaughtExceptionWritesReportAndReachesPreviousHandler() throws Exception {
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.set(e));
        app.onCreate();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom in test");
        });
        thread.start();
        thread.join();
        assertEquals("boom in test", handedOn.get().getMessage());
        String report = FilesKt.readText(crashFile, Charsets.UTF_8);
        assertTrue(report.contains("crash report") && report.contains("boom in test"));
    }

    private void addExit(int reason, long timestamp) {
        ShadowActivityManager am = shadowOf(app.getSystemService(ActivityManager.class));
        am.addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(app.getPackageName()).setReason(reason).setTimestamp(timestamp).setDescription("test exit").build());
    }

    @Test
    public void lastNativeCrashIsReported() {
        addExit(ApplicationExitInfo.REASON_CRASH_NATIVE, System.currentTimeMillis());
        app.onCreate();
        String report = FilesKt.readText(crashFile, Charsets.UTF_8);
        assertTrue(report.contains("NATIVE CRASH") && report.contains("test exit"));
    }

    @Test
    public void exitOlderThanTheReportIsNotReportedAgain() {
        FilesKt.writeText(crashFile, "earlier report", Charsets.UTF_8);
        addExit(ApplicationExitInfo.REASON_ANR, crashFile.lastModified() - 60000);
        app.onCreate();
        assertEquals("earlier report", FilesKt.readText(crashFile, Charsets.UTF_8));
    }

    @Test
    public void corruptModelOfACrashedLoadIsQuarantined() {
        ModelStore store = app.getModelStore();
        Map.Entry<String, List<ModelSpec>> group = ModelStore.GROUPS.entrySet().iterator().next();
        ModelSpec spec = group.getValue().get(0);
        File model = store.modelFile(spec);
        FilesKt.deleteRecursively(model);
        FilesKt.writeText(model, "abc", Charsets.UTF_8);
        FilesKt.writeText(store.doneMarker(spec), "manifest-v1\n" + model.getName() + "\u00005", Charsets.UTF_8);
        FilesKt.writeText(store.guardFile(group.getKey()), "1", Charsets.UTF_8);
        app.onCreate();
        assertFalse(model.exists() || store.doneMarker(spec).exists() || store.guardFile(group.getKey()).exists());
        Object status = ((MutableStateFlow) store.statusByModel.get(spec.id)).getValue();
        assertEquals("file was corrupt — download again", ((ModelException) status).message);
        assertTrue(FilesKt.readText(crashFile, Charsets.UTF_8).contains("'" + group.getKey() + "' crashed the app and was removed"));
    }

    @Test
    public void periodicSyncPushesPendingRowsToTheServerAndMarksThemApplied() throws Exception {
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sync", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            received.add(body.toString(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(PushProvider.URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        ShadowLooper workLooper = shadowOf(WorkManagerProvider.getInstance(app).thread.getLooper());
        workLooper.idle();
        KnowledgeSync sync = (KnowledgeSync) app.knowledgeSyncLazy.getValue();
        sync.push("memory", sync.encodeId(7), "upsert", new JsonObject(Collections.emptyMap()));
        assertEquals(1, app.getDatabase().syncLogDao().pending().size());
        workLooper.idleFor(Duration.ofMinutes(15));
        assertTrue(app.getDatabase().syncLogDao().pending().isEmpty());
        assertEquals(1, received.size());
        assertTrue(received.get(0).contains(sync.encodeId(7)));
        sync.push("memory", sync.encodeId(8), "delete", new JsonObject(Collections.emptyMap()));
        app.onCreate(); // enqueued again with KEEP: the queued job stays, so nothing runs before its 15 minutes
        workLooper.idleFor(Duration.ofMinutes(14));
        assertEquals(1, app.getDatabase().syncLogDao().pending().size());
    }
}
