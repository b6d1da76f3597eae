// Stand-in for kotlin's Function0 under the name the app's lambdas use: get() is the call.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Supplier extends Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
