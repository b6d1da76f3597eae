// Stand-in for kotlin's `by lazy {}` as Room's generated code uses it for DAOs: the same lazy as LazyHolder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DaoLazy extends LazyHolder {
    public DaoLazy(Function0<?> initializer) {
        super(initializer);
    }
}
