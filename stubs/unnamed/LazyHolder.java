// Stand-in for kotlin's `by lazy {}` (SynchronizedLazyImpl): the initializer runs once, on first getValue().
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyHolder {
    private final Lazy<Object> lazy;

    public LazyHolder(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
