// Stand-in for kotlin.ResultKt.throwOnFailure under R8's name (g31.z), as suspend lambdas call it.
package unnamed;

public final class g31 {
    private g31() {
    }

    public static void z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
