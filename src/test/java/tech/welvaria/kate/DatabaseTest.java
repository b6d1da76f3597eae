/*
 * Exercises the turns and graph DAOs of the application's database under Robolectric. The tests
 * check that latestKate keeps only turns with the kate role, newest first. They also check that a
 * rating set with rate is read back, and that nullable latency and memory links round-trip as
 * null.
 */
package tech.welvaria.kate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.welvaria.kate.memory.db.KateDb;

import unnamed.GraphEdge;
import unnamed.GraphNode;
import unnamed.TurnEntity;

/** The app's database through KateApplication: the given queries' rules (the sync log's is in StartupTest). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final KateDb db = ((KateApplication) RuntimeEnvironment.getApplication()).getDatabase();

    @Test
    public void latestKateTurnsAreKateOnlyNewestFirst() {
        // The createdAt values 10, 11 and 12 fix the order, and the user turn at 11 must be
        // filtered out.
        long first = db.turnDao().insert(new TurnEntity(0, 1, "kate", "first", 0, "qwen2.5", 120L, 0, 10));
        db.turnDao().insert(new TurnEntity(0, 1, "user", "question", 0, null, null, 0, 11));
        long last = db.turnDao().insert(new TurnEntity(0, 1, "kate", "second", 0, null, null, 0, 12));
        db.turnDao().rate(first, 1);
        List<TurnEntity> turns = db.turnDao().latestKate();
        // Two kate turns come back: first the one created at 12, whose null latency stays null,
        // then the one created at 10, with latency 120 and the rating 1 that rate set.
        assertEquals(2, turns.size());
        assertEquals(last, turns.get(0).id);
        assertNull(turns.get(0).latencyMs);
        assertEquals(1, turns.get(1).rating);
        assertEquals(Long.valueOf(120), turns.get(1).latencyMs);
    }

    @Test
    public void graphKeepsNodesEdgesAndNullMemoryLinks() {
        long topic = db.graphNodeDao().insertNode(new GraphNode(0, "topic", "music", null));
        long memory = db.graphNodeDao().insertNode(new GraphNode(0, "memory", "likes jazz", 5L));
        db.graphNodeDao().insertEdge(new GraphEdge(0, memory, topic, "about", 2.5f));
        List<GraphNode> nodes = db.graphNodeDao().nodes();
        // The test expects nodes in insertion order, with the topic, which has no memory link,
        // first.
        assertNull(nodes.get(0).memoryId);
        assertEquals(Long.valueOf(5), nodes.get(1).memoryId);
        GraphEdge edge = db.graphNodeDao().edges().get(0);
        assertEquals(memory, edge.fromNode);
        assertEquals(2.5f, edge.weight, 0f);
    }
}
