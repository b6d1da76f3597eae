// Stand-in for the unidentified R8-merged handler StateHolder owns (kind-first constructor); it keeps its kind.
package unnamed;

public final class EventHandler {
    public final int kind;

    public EventHandler(int kind) {
        this.kind = kind;
    }
}
