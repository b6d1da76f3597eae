// Stand-in for Compose's Dp value class (DispatchFunction's converter cases).
package unnamed;

public final class Dimension {
    public final float amount;

    public Dimension(float amount) {
        this.amount = amount;
    }
}
