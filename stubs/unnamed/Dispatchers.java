// Stand-in for kotlinx.coroutines.Dispatchers under merged field names.
package unnamed;

public final class Dispatchers {
    private Dispatchers() {
    }

    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
