// Stand-in for the generateSequence "next" lambda of ActivityResultRegistry: each next value is a fresh draw.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NextValueFunction implements Function1<Object, Object> {
    public final Function0<Object> supplier;

    public NextValueFunction(int kind, Function0<Object> supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object invoke(Object previous) {
        return supplier.invoke();
    }
}
