// Stand-in for Compose's semantics setters under a merged name: assign records the value on nothing else.
package unnamed;

public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    public static void assign(SemanticsScope scope, int value) {
        // Drops value; Compose's setters store it on the receiver.
        scope.getClass();
    }
}
