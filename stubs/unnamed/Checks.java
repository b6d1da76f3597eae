// Stand-in for kotlinx.serialization's naming-strategy check before the JsonNames map is built (DispatchTask tag 13).
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void check(Scope scope, Schema schema) {
        java.util.Objects.requireNonNull(scope);
        java.util.Objects.requireNonNull(schema);
    }
}
