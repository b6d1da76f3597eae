// Stand-in for kotlin's `by lazy {}` as Room's generated code uses it for DAOs (same as LazyHolder).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DaoLazy implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public DaoLazy(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
