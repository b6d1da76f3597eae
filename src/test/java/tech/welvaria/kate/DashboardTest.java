/*
 * UI tests of the dashboard, run on a UiProbe host backed by the app's database. Each test inserts
 * rows directly through the DAOs, refreshes the host and clicks DASH, then asserts what the probe
 * shows. The tests cover each tab's rows, the graph canvas drawing pixels only once nodes and an
 * edge exist, and the memory detail's close and delete actions.
 */
package tech.welvaria.kate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tech.welvaria.kate.memory.db.KateDb;
import unnamed.CanvasLayout;
import unnamed.GraphEdge;
import unnamed.GraphNode;
import unnamed.MemoryEntry;
import unnamed.SkillEntity;
import unnamed.SyncLogEntry;
import unnamed.TurnEntity;

/** DASH's dashboard on rows the test stores: tabs, the memory detail and the empty placeholder. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final UiProbe ui = new UiProbe();
    private final KateDb db = ui.host.app.getDatabase();

    /**
     * Refreshes before the click, so the dashboard opens on the rows inserted just before.
     */
    private void open() {
        ui.host.refresh();
        ui.click("DASH");
    }

    @Test
    public void eachTabShowsItsRowsAndBackReturns() {
        // An id of 0 asks each DAO for a new row. The turn's model qwen and latency 80 are what
        // the ANSWERS tab later shows, joined by a middle dot.
        db.memoryDao().insert(new MemoryEntry(0, "note", "Parking", "Level 3", false, 1L));
        db.turnDao().insert(new TurnEntity(0, 1, "kate", "It is sunny.", 0, "qwen", 80L, 0, 5));
        db.skillDao().insert(new SkillEntity("7", "timer", "{}", 2, "voice", 3L));
        db.syncLogDao().insert(new SyncLogEntry(0, "skill", "7", "upsert", "{}", "hlc-1", false));
        open();
        assertTrue(ui.shows("DASHBOARD") && ui.shows("NOTE \u00b7 Parking"));
        ui.click("ANSWERS");
        assertTrue(ui.shows("It is sunny.") && ui.shows("qwen \u00b7 80 ms"));
        ui.click("BUILDS");
        // The skill named timer with version 2 is shown as "timer v2".
        assertTrue(ui.shows("timer v2") && ui.shows("voice \u00b7 queued"));
        ui.click("QUEUE");
        assertTrue(ui.shows("upsert skill 7") && ui.shows("hlc-1"));
        // Each tab replaces the previous tab's rows, so the skill line is gone on QUEUE.
        assertFalse(ui.shows("timer v2"));
        ui.click("BACK");
        assertTrue(ui.shows("KATE"));
    }

    /**
     * Lays the first CanvasLayout out at 400 by 400 and draws it into a fresh ARGB bitmap. It then
     * counts the pixels that are not 0, the fully transparent value; index i maps to x = i % 400
     * and y = i / 400.
     */
    private int paintedPixels() {
        View graph = ui.views(CanvasLayout.class).get(0);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        graph.layout(0, 0, 400, 400);
        graph.draw(new Canvas(bitmap));
        int painted = 0;
        for (int i = 0; i < 400 * 400; i++) {
            painted += bitmap.getPixel(i % 400, i / 400) != 0 ? 1 : 0;
        }
        return painted;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void graphDrawsTheStoredNodesAndEdges() {
        long memory = db.memoryDao().insert(new MemoryEntry(0, "note", "Parking", "Level 3", false, 1L));
        open();
        // A stored memory alone, with no graph nodes, draws nothing.
        assertTrue(paintedPixels() == 0);
        long car = db.graphNodeDao().insertNode(new GraphNode(0, "entity", "car", null));
        long note = db.graphNodeDao().insertNode(new GraphNode(0, "memory", "Parking", memory));
        db.graphNodeDao().insertEdge(new GraphEdge(0, car, note, "about", 3f));
        // Refreshes and idles so that the new nodes and edge reach the canvas before it is drawn
        // again.
        ui.host.refresh();
        ui.idle();
        assertTrue(paintedPixels() > 0);
    }

    @Test
    public void memoryDetailClosesAndDeletes() {
        long id = db.memoryDao().insert(new MemoryEntry(0, "note", "Parking", "Level 3, spot 42", false, 1L));
        open();
        ui.click("NOTE \u00b7 Parking");
        // The stored memory is unpinned, and its detail shows the full content with exactly one
        // PIN button.
        assertTrue(ui.shows("Level 3, spot 42") && ui.buttons("PIN") == 1);
        ui.click("CLOSE");
        assertFalse(ui.shows("Level 3, spot 42"));
        ui.click("NOTE \u00b7 Parking");
        ui.click("DELETE");
        assertNull(db.memoryDao().get(id));
        // Deleting the only memory leaves the dashboard on its empty placeholder.
        assertTrue(ui.shows("no memories yet \u2014 talk to kate first"));
    }
}
