/*
 * Robolectric tests for the drive, settings and voice lab screens, each driven through a UiProbe
 * on MainActivity. Assertions read either the screen or app state: the Config flow, started
 * activity intents, the crash report file, the sync log DAO, and the model store's files and
 * status flows. State the screen reads must be in place before the click that builds it. That
 * state is either a system property pointing at a local HttpServer or a file written beforehand.
 */
package tech.welvaria.kate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Config;
import unnamed.KnowledgeSync;
import unnamed.ModelCatalog;
import unnamed.ModelSpec;
import unnamed.Provider;
import unnamed.PushProvider;
import unnamed.ReadyStatus;

import tech.welvaria.kate.voice.VoiceTestSupportKt;

/** The drive, settings and voice lab screens, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final UiProbe ui = new UiProbe();

    /**
     * Reads the config flow's current value at each call, so polling it inside await sees later
     * writes.
     */
    private Config config() {
        return (Config) ui.host.app.getConfig().getValue();
    }

    @Test
    public void bluetoothAndDriveShowTheDriveScreenThatExitLeaves() {
        // The permission is granted on the application before a second UiProbe builds another
        // MainActivity, so that activity starts with BLUETOOTH_CONNECT already held.
        shadowOf(ui.activity.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        UiProbe car = new UiProbe();
        // The main looper is idled after the broadcast so it is delivered and the screen has
        // switched before the checks.
        car.activity.sendBroadcast(new Intent("android.bluetooth.device.action.ACL_CONNECTED"));
        car.idle();
        assertTrue(car.shows("DRIVE") && car.buttons("EXIT") == 1 && car.buttons("TALK") == 1);
        assertFalse(car.shows("KATE"));
        car.click("EXIT");
        // EXIT is checked both ways: the host's mode flow goes back to null and the chat title
        // returns. The DRIVE button then reopens the drive screen by hand.
        assertNull(car.host.mode.getValue());
        assertTrue(car.shows("KATE"));
        car.click("DRIVE");
        assertEquals(1, car.buttons("EXIT"));
    }

    @Test
    public void settingsReachTheStoredPreferences() throws Exception {
        ui.click("SETTINGS");
        assertTrue(config().wakeWordEnabled);
        // The wake word setting starts true, so one click should store false. The await below
        // checks all three changes together because they are only seen after polling.
        ui.click("wake_word");
        ui.click("PIPER");
        // The key field is picked by its hint text rather than by its place among the EditTexts.
        EditText key = ui.views(EditText.class).stream().filter(t -> "cloud_key".contentEquals(t.getHint())).findFirst().get();
        key.setText("sk-local");
        key.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ui.await(() -> !config().wakeWordEnabled && config().provider == Provider.PIPER && config().cloudKey.equals("sk-local"));
        ui.click("ALLOW BACKGROUND LISTENING (BATTERY)");
        // getNextStartedActivity pops the intent Robolectric recorded for the click, so the check
        // sees the battery request and its package URI.
        Intent request = shadowOf(ui.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:tech.welvaria.kate", request.getDataString());
    }

    @Test
    public void crashReportIsSharedAndClearDeletesIt() throws Exception {
        // The report is written before SETTINGS is opened so the screen finds it when it is built.
        File report = new File(ui.activity.getFilesDir(), "last_crash.txt");
        Files.write(report.toPath(), "boom at startup".getBytes());
        ui.click("SETTINGS");
        assertTrue(ui.shows("boom at startup"));
        ui.click("SHARE REPORT");
        Intent chooser = shadowOf(ui.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT; the report text travels as that
        // intent's EXTRA_TEXT.
        assertEquals("boom at startup", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        ui.click("CLEAR");
        assertFalse(report.exists() || ui.shows("boom at startup"));
    }

    @Test
    public void syncNowPushesThePendingRows() throws Exception {
        AtomicInteger pushes = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sync", exchange -> {
            exchange.getRequestBody().readAllBytes();
            pushes.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The push target comes from a system property. It points at the local server here and is
        // cleared in finally, so later tests do not post to a stopped port.
        System.setProperty(PushProvider.URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            KnowledgeSync sync = (KnowledgeSync) ui.host.app.knowledgeSyncLazy.getValue();
            // Queuing one row directly through KnowledgeSync gives SYNC NOW exactly one pending
            // row; the await then expects one POST and an empty pending list.
            sync.push("memory", sync.encodeId(3), "upsert", new JsonObject(Collections.emptyMap()));
            ui.click("SETTINGS");
            ui.click("SYNC NOW");
            ui.await(() -> pushes.get() == 1 && ui.host.app.getDatabase().syncLogDao().pending().isEmpty());
        } finally {
            server.stop(0);
            System.clearProperty(PushProvider.URL_PROPERTY);
        }
    }

    @Test
    public void voiceLabDelRemovesTheModel() {
        ModelSpec vad = ModelCatalog.EARS_MODEL_2;
        VoiceTestSupportKt.install(ui.host.modelStore, vad);
        ((MutableStateFlow) ui.host.modelStore.statusByModel.get(vad.id)).setValue(ReadyStatus.INSTANCE);
        ui.click("SETTINGS");
        ui.click("OPEN VOICE LAB \u00b7 MODELS & TEST");
        assertTrue(ui.shows("vad \u2014 ready"));
        // One DEL button per catalog model is expected.
        assertEquals(ModelCatalog.ALL_MODELS.size(), ui.buttons("DEL"));
        // skip(1) takes the second DEL in view order; the checks after it expect that to be the
        // row of the model installed above.
        ui.texts().stream().filter(t -> t instanceof Button && t.getText().toString().equals("DEL")).skip(1).findFirst().get().performClick();
        ui.idle();
        assertFalse(ui.host.modelStore.modelFile(vad).exists() || ui.host.modelStore.isDone(vad));
        assertTrue(ui.shows("vad \u2014 missing"));
        ui.click("BACK");
        assertTrue(ui.shows("SETTINGS"));
    }
}
