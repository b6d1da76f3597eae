/*
 * Shows pending sync_log rows on a lazy list. As Function1 it registers one item per element of
 * queue and passes itself as the item content. As Function4 it composes each row as two text
 * lines. The two invocations read queue.getValue() separately.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Rows of the QUEUE panel: each pending sync_log row as "op entity id" with its clock. */
public final class QueueLambda implements Function1, Function4 {
    public final State queue;

    public QueueLambda(State queue, int kind) {
        this.queue = queue;
    }

    @Override
    public Object invoke(Object scope) {
        List list = (List) queue.getValue();
        ((LazyListScope) scope).items(list.size(), null, new ListAccessFunction(3, list), this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Typography type = (Typography) c.consume(TypographyLocals.LOCAL);
        // The row is fetched by index from the state's current value, so the index must still fall
        // within the list as it is at composition time.
        SyncLogEntry entry = (SyncLogEntry) ((List) queue.getValue()).get((Integer) index);
        // For example, op "insert", entity "skill" and entityId "abc" render as "insert skill
        // abc"; the hlc clock goes on a muted caption line below.
        MainScreenContent.text(entry.op + " " + entry.entity + " " + entry.entityId, Colors.TEXT, type.body, c);
        MainScreenContent.text(entry.hlc, Colors.MUTED, type.caption, c);
        return Unit.INSTANCE;
    }
}
