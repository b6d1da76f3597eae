package tech.welvaria.kate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CoroutineHost;
import unnamed.DispatchTask;
import unnamed.ModelCatalog;
import unnamed.ModelException;
import unnamed.ModelSpec;
import unnamed.ModelStore;
import unnamed.MultiCaseSuspendLambda;
import unnamed.ReadyStatus;

/** Model downloads from a local file server (the model server setting), resume, unpacking and failures. */
@RunWith(RobolectricTestRunner.class)
public class ModelDownloadTest {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> ranges = new ArrayList<>();
    private final KateApplication app = (KateApplication) RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = files.get(ex.getRequestURI().getPath().substring(1));
            String range = ex.getRequestHeaders().getFirst("Range");
            synchronized (ranges) {
                ranges.add(range);
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
                if (from > 0) ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                ex.sendResponseHeaders(from > 0 ? 206 : 200, body.length - from);
                ex.getResponseBody().write(body, from, body.length - from);
            }
            ex.close();
        });
        server.start();
        System.setProperty(ModelCatalog.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(ModelCatalog.SERVER_PROPERTY);
    }

    /** A .tar.bz2 of the given (name, text) entries. */
    private static byte[] bundle(String... entries) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new BZip2CompressorOutputStream(out))) {
            for (int i = 0; i < entries.length; i += 2) {
                byte[] data = entries[i + 1].getBytes(StandardCharsets.UTF_8);
                TarArchiveEntry entry = new TarArchiveEntry(entries[i]);
                entry.setSize(data.length);
                tar.putArchiveEntry(entry);
                tar.write(data);
                tar.closeArchiveEntry();
            }
        }
        return out.toByteArray();
    }

    private static void download(ModelStore store, ModelSpec spec) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MultiCaseSuspendLambda(store, spec, null, 3));
    }

    private static Object awaitEnd(ModelStore store, ModelSpec spec) throws Exception {
        for (int i = 0; i < 200; i++) {
            Object status = store.statusOf(spec).getValue();
            if (status == ReadyStatus.INSTANCE || status instanceof ModelException) return status;
            Thread.sleep(50);
        }
        return store.statusOf(spec).getValue();
    }

    @Test
    public void getOnGroupDownloadsAndUnpacksWithManifest() throws Exception {
        String kws = ModelCatalog.EARS_MODEL_1.unpackedDirName, asr = ModelCatalog.EARS_MODEL_3.unpackedDirName;
        files.put(ModelCatalog.EARS_MODEL_1.sourceUrl, bundle(kws + "/tokens.txt", "a b c", kws + "/keywords.txt", "hey kate"));
        files.put(ModelCatalog.EARS_MODEL_2.sourceUrl, new byte[3000]);
        files.put(ModelCatalog.EARS_MODEL_3.sourceUrl, bundle(asr + "/tokens.txt", "x y", asr + "/model/encoder.int8.onnx", "12345"));
        List<ModelSpec> ears = ModelStore.GROUPS.get("ears");

        new DispatchTask(21, ears, new CoroutineHost(app)).get();

        ModelStore store = app.getModelStore();
        for (ModelSpec spec : ears) assertSame(spec.id, ReadyStatus.INSTANCE, awaitEnd(store, spec));
        assertEquals(Arrays.asList("manifest-v1", "silero_vad.onnx\u00003000"), Files.readAllLines(store.doneMarker(ModelCatalog.EARS_MODEL_2).toPath()));
        List<String> asrManifest = Files.readAllLines(store.doneMarker(ModelCatalog.EARS_MODEL_3).toPath());
        assertEquals("manifest-v1", asrManifest.get(0));
        assertEquals(new HashSet<>(Arrays.asList("tokens.txt\u00003", "model/encoder.int8.onnx\u00005")), new HashSet<>(asrManifest.subList(1, 3)));
        assertEquals("hey kate", new String(Files.readAllBytes(new File(store.modelFile(ModelCatalog.EARS_MODEL_1), "keywords.txt").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(store.modelDir, ModelCatalog.EARS_MODEL_1.id + ".tar.bz2").exists());
    }

    @Test
    public void resumedDownloadContinuesFromPartFile() throws Exception {
        byte[] vad = new byte[5000];
        for (int i = 0; i < vad.length; i++) vad[i] = (byte) (i * 7);
        files.put(ModelCatalog.EARS_MODEL_2.sourceUrl, vad);
        ModelStore store = app.getModelStore();
        File target = store.modelFile(ModelCatalog.EARS_MODEL_2);
        Files.write(new File(target.getPath() + ".part").toPath(), Arrays.copyOf(vad, 1200));

        download(store, ModelCatalog.EARS_MODEL_2);

        assertEquals(Arrays.asList("bytes=1200-"), ranges);
        assertArrayEquals(vad, Files.readAllBytes(target.toPath()));
        assertSame(ReadyStatus.INSTANCE, store.statusOf(ModelCatalog.EARS_MODEL_2).getValue());
    }

    @Test
    public void tarEntryOutsideTargetIsRefused() throws Exception {
        String kws = ModelCatalog.EARS_MODEL_1.unpackedDirName;
        files.put(ModelCatalog.EARS_MODEL_1.sourceUrl, bundle(kws + "/tokens.txt", "a", "../evil.txt", "x"));
        ModelStore store = app.getModelStore();

        download(store, ModelCatalog.EARS_MODEL_1);

        Object status = store.statusOf(ModelCatalog.EARS_MODEL_1).getValue();
        assertEquals("bad tar entry ../evil.txt", ((ModelException) status).message);
        assertFalse(new File(store.modelDir.getParentFile(), "evil.txt").exists());
        assertFalse(store.isDone(ModelCatalog.EARS_MODEL_1));
    }

    @Test
    public void httpErrorGivesFailedStatus() throws Exception {
        ModelStore store = app.getModelStore();

        download(store, ModelCatalog.EMBEDDER);

        Object status = store.statusOf(ModelCatalog.EMBEDDER).getValue();
        assertTrue(((ModelException) status).message.contains(ModelCatalog.EMBEDDER.sourceUrl));
        assertFalse(store.isDone(ModelCatalog.EMBEDDER));
        assertFalse(store.modelFile(ModelCatalog.EMBEDDER).exists());
    }
}
