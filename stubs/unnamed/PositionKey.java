// Stand-in for Compose's SemanticsPropertyKey(name) as MagnifierPositionKeys builds it.
package unnamed;

public final class PositionKey {
    public final String name;

    public PositionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
