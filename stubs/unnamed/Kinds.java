// Stand-in for kotlinx.serialization's SerialKind.ENUM.
package unnamed;

public final class Kinds {
    public static final Object ENUM = "ENUM";

    private Kinds() {
    }
}
