// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under a merged name, kept for MultiCaseSuspendLambda's calls.
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
