// Stand-in for a Compose state read in a draw block so the canvas redraws when it changes (a counter).
package unnamed;

public final class RedrawState extends MutableValue {
    public RedrawState() {
        super(0);
    }

    public int read() {
        return (Integer) getValue();
    }
}
