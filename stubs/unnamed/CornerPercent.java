// Stand-in for the alignment argument of Compose's Arrangement.spacedBy (unused by the views).
package unnamed;

public final class CornerPercent {
    public CornerPercent(int value) {
    }
}
