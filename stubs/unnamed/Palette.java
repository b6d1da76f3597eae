// Stand-in for the app theme's graph colours (the same theme as Colors).
package unnamed;

public final class Palette {
    private Palette() {
    }

    public static final long EDGE = Colors.BORDER;
    public static final long NODE = Colors.ACCENT;
    public static final long MEMORY = Colors.HIGHLIGHT;
}
