// Stand-in for kotlin's Function2 as R8 left it on suspend lambdas (receiver, continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
