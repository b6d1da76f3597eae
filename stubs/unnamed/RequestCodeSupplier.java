// Stand-in for ActivityResultRegistry's nextRandom lambda: a random request code above 0xFFFF.
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.functions.Function0;

public final class RequestCodeSupplier implements Function0<Object> {
    public RequestCodeSupplier(int kind) {
    }

    @Override
    public Object invoke() {
        return ThreadLocalRandom.current().nextInt(2147418112) + 65536;
    }
}
