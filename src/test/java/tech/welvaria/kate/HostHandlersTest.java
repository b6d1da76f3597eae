/*
 * Checks two host handlers reached through DispatchTask, on the view model of a freshly set up
 * MainActivity. Kind 7 pins a memory by id, and kind 26 speaks a text through the router. Their
 * effects are not assumed to be immediate, so await polls for them while idling the main looper.
 */
package tech.welvaria.kate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import unnamed.CoroutineHost;
import unnamed.DispatchTask;
import unnamed.MemoryDao;
import unnamed.MemoryEntry;
import unnamed.MutableValue;

/** The host's handlers behind the dashboard and voice lab buttons, on the host MainActivity creates. */
@RunWith(RobolectricTestRunner.class)
public class HostHandlersTest {
    private MainActivity activity;
    private CoroutineHost host;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (CoroutineHost) activity.viewModel.getValue();
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms each round, about 5 seconds
     * in all. It then asserts the condition, so a timeout fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pinPinsTheMemory() throws Exception {
        MemoryDao memories = host.app.getDatabase().memoryDao();
        long id = memories.insert(new MemoryEntry(0, "note", "Parking", "Level 3, spot 42", false, 1L));
        new DispatchTask(7, host, id).get();
        // Reads the stored row on each poll until its pinned flag is true.
        await(() -> memories.get(id).pinned);
    }

    @Test
    public void speakSpeaksTheTextThroughTheRouter() throws Exception {
        // The speech runs in the view model's scope for as long as the engine speaks the text.
        Job scope = JobKt.getJob(host.getViewModelScope().getCoroutineContext());
        // Counts the scope's child jobs before the call, so the launched speech shows as exactly
        // one more child.
        int before = SequencesKt.count(scope.getChildren());
        new DispatchTask(26, host, new MutableValue("hello there")).get();
        assertEquals(before + 1, SequencesKt.count(scope.getChildren()));
        // When the engine finishes, the child completes and the count returns to its starting
        // value.
        await(() -> SequencesKt.count(scope.getChildren()) == before);
    }
}
