// Stand-in for Compose's Modifier.background(color, shape) and rememberComposableLambda(key, block).
package unnamed;

public final class LineUtils {
    private LineUtils() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(Modifier.of(s -> {
            s.background = (int) color;
            s.corner = shape.corner;
        }));
    }

    /**
     * Compose remembers this lambda; here each call makes a new one.
     */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(block, true, key);
    }
}
