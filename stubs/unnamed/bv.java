// Stand-in for kotlinx.coroutines.CoroutineScope under R8's name, only as MultiCaseSuspendLambda's unreached library case 0 names it.
package unnamed;

public interface bv {
}
