package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Rows of the QUEUE panel: each pending sync_log row as "op entity id" with its clock. */
public final class QueueLambda implements Function1, Function4 {
    public final State queue;
    public final int kind;

    public QueueLambda(State queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List list = (List) queue.getValue();
        ((LazyListScope) scope).items(list.size(), null, new ListAccessFunction(3, list), this);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Typography type = (Typography) c.consume(TypographyLocals.LOCAL);
        SyncLogEntry entry = (SyncLogEntry) ((List) queue.getValue()).get((Integer) index);
        Texts.text(entry.op + " " + entry.entity + " " + entry.entityId, null, Colors.TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.body, c, 0, 0, 131066);
        Texts.text(entry.hlc, null, Colors.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.caption, c, 0, 0, 131066);
        return UnitValue.INSTANCE;
    }
}
