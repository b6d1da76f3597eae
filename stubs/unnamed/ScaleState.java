// Stand-in for Compose's mutableFloatStateOf: the graph's zoom.
package unnamed;

public final class ScaleState extends MutableValue {
    public ScaleState(float value) {
        super(value);
    }

    public float floatValue() {
        return (Float) getValue();
    }
}
