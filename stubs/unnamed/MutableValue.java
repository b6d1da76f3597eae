// Stand-in for Compose's snapshot state (mutableStateOf): a value whose change recomposes the compositions that
// read it.
package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public class MutableValue implements MutableValueState {
    private volatile Object value;
    private final CopyOnWriteArraySet<UiComposition> readers = new CopyOnWriteArraySet<>();

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        UiComposition reader = UiRecomposer.CURRENT.get();
        if (reader != null) {
            readers.add(reader);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        // No snapshots here: unlike Compose, a write is visible to every thread at once.
        this.value = value;
        if (!Objects.equals(old, value)) {
            for (UiComposition reader : readers) {
                if (!reader.invalidate()) {
                    readers.remove(reader);
                }
            }
        }
    }
}
