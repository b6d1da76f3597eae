package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends sync_log rows to the sync server. The server's base URL is the setting {@link #URL_PROPERTY}
 * (a system property); without it the server is the one on this machine.
 */
public final class PushProvider {
    public static final String URL_PROPERTY = "kate.sync.url";
    /**
     * "/sync" is appended as is, so the base must not end with a slash.
     */
    public static final String DEFAULT_URL = "http://127.0.0.1:8787";
    public final String deviceId;

    public PushProvider(String deviceId) {
        this.deviceId = deviceId;
    }

    /** POSTs the rows as JSON to {base}/sync; true when the server answers 2xx. */
    public boolean send(List<SyncLogEntry> entries) {
        // This blocks on the network. On the main thread Android throws
        // NetworkOnMainThreadException, a RuntimeException that is not caught here.
        try {
            JSONArray changes = new JSONArray();
            for (SyncLogEntry entry : entries) {
                // payloadJson is parsed and sent as an object, not as a string. One row that is
                // not a JSON object fails the whole batch before anything is sent.
                changes.put(new JSONObject().put("entity", entry.entity).put("entityId", entry.entityId).put("op", entry.op)
                        .put("payload", new JSONObject(entry.payloadJson)).put("hlc", entry.hlc));
            }
            // The body is {"device", "changes"}. An empty list still posts an empty changes array.
            byte[] body = new JSONObject().put("device", deviceId).put("changes", changes).toString().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(URL_PROPERTY, DEFAULT_URL) + "/sync").openConnection();
            try {
                connection.setRequestMethod("POST");
                // Timeouts throw IOException, which is caught below and gives false.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                // Without this, getOutputStream throws.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // The body stream is closed before the response code is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                // For example, 204 gives 2 and returns true, while 304 gives 3 and returns false.
                return connection.getResponseCode() / 100 == 2;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            // The batch is all or nothing and is not retried here.
            android.util.Log.w("KateSync", "push failed: " + e);
            return false;
        }
    }
}
