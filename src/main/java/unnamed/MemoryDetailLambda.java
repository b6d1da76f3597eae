package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The graph panel's select callback: stores the chosen memory id, which opens its detail. */
public final class MemoryDetailLambda implements Function1 {
    public final MutableState selectedId;

    /**
     * kind is not used.
     */
    public MemoryDetailLambda(MutableState selectedId, int kind) {
        this.selectedId = selectedId;
    }

    @Override
    public Object invoke(Object id) {
        selectedId.setValue(id);
        return Unit.INSTANCE;
    }
}
