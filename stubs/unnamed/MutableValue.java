// Stand-in for Compose's snapshot state (mutableStateOf): a value whose change recomposes the live compositions.
package unnamed;

import java.util.Objects;

public class MutableValue implements MutableValueState {
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        if (!Objects.equals(old, value)) {
            UiRecomposer.invalidate();
        }
    }
}
