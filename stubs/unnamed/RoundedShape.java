// Stand-in for Compose's Arrangement.spacedBy(dp) (the renamer called it a shape).
package unnamed;

public final class RoundedShape extends Arrangement {
    public RoundedShape(float spacing, CornerPercent alignment) {
        super(spacing);
    }
}
