// Stand-in for kotlinx.coroutines' StandaloneCoroutine under R8's name, only as MultiCaseSuspendLambda's unreached library case 0 names it.
package unnamed;

public interface v42 extends un0 {
}
