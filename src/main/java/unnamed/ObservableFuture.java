/*
 * A marker interface extending the raw Future type without adding methods.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
}
