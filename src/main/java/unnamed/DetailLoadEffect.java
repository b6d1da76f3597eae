package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The memory detail's load effect (keyed on the selected id): puts the selected memory's text into
 * the detail state, or null while nothing (or a memory no longer stored) is selected.
 */
public final class DetailLoadEffect implements Function2 {
    public final MutableState selectedId;
    public final CoroutineHost host;
    public final State detail;

    public DetailLoadEffect(MutableState selectedId, CoroutineHost host, State detail, Continuation completion, int mask) {
        this.selectedId = selectedId;
        this.host = host;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Reads the selected id when the effect runs, so it uses the selection the effect was
        // keyed on.
        Long id = (Long) selectedId.getValue();
        // A null id and a row that is no longer stored both end as a null detail, so deleting the
        // selected memory empties the panel.
        MemoryEntry entry = id == null ? null : host.app.getDatabase().memoryDao().get(id);
        ((MutableState) detail).setValue(entry == null ? null : entry.text);
        return Unit.INSTANCE;
    }
}
