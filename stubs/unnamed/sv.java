// Stand-in for an unidentified kotlinx/Compose owner that keeps one job in an AtomicReference (R8 name sv; field b),
// only as MultiCaseSuspendLambda's unreached library case 0 names it.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class sv {
    public final AtomicReference b = new AtomicReference();
}
