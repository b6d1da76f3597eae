package unnamed;

import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonObject;

import tech.welvaria.kate.memory.db.KateDb;

/** The app's sync path: changes are logged to `sync_log` and later pushed to the sync server. */
public final class KnowledgeSync {
    public final KateDb database;
    public final PushProvider pushProvider;
    public final String deviceId;
    private long lastMillis;
    private int counter;

    public KnowledgeSync(KateDb database, PushProvider pushProvider, String deviceId) {
        this.database = database;
        this.pushProvider = pushProvider;
        this.deviceId = deviceId;
    }

    /** A local row id as a record id unique across devices. */
    public String encodeId(long id) {
        // Device "a1" and row 42 give "a1-42"; this stays unique only as long as device ids do.
        return deviceId + "-" + id;
    }

    /** Logs one change for the next push. */
    public void push(String entity, String entityId, String op, JsonObject payload) {
        database.syncLogDao().insert(new SyncLogEntry(0L, entity, entityId, op, payload.toString(), nextHlc(), false));
    }

    /** Hybrid logical clock stamp: wall millis, a counter for stamps within one milli, the device id. */
    private synchronized String nextHlc() {
        // Synchronized, so two pushes never read and bump the counter at the same time.
        long now = System.currentTimeMillis();
        // When the clock stands still or goes back, lastMillis is kept and only the counter grows,
        // so stamps keep increasing.
        if (now > lastMillis) {
            lastMillis = now;
            counter = 0;
        } else {
            counter++;
        }
        // Zero padding makes stamps sort as strings, e.g. millis 5 and counter 3 give
        // "0000000000005-0003-" followed by the device id.
        return String.format(Locale.ROOT, "%013d-%04d-%s", lastMillis, counter, deviceId);
    }

    /**
     * Pushes the pending rows batch by batch (the query returns at most 200) until none is left, and marks each pushed row
     * applied. Returns false when the server could not take a batch; the rest stay pending.
     */
    public boolean sync() {
        SyncLogDao dao = database.syncLogDao();
        // Each round queries pending again, so marking rows applied is what moves the loop
        // forward.
        while (true) {
            List<SyncLogEntry> batch = dao.pending();
            if (batch.isEmpty()) {
                return true;
            }
            if (!pushProvider.send(batch)) {
                return false;
            }
            // Rows are marked only after the server took the whole batch; rows left unmarked are
            // sent again in the next round.
            for (SyncLogEntry entry : batch) {
                dao.markApplied(entry.id);
            }
        }
    }
}
