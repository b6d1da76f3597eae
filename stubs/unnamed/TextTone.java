// Stand-in for the app theme's text colours (the same theme as Colors).
package unnamed;

public final class TextTone {
    private TextTone() {
    }

    public static final long PRIMARY = Colors.ACCENT;
    public static final long SECONDARY = Colors.MUTED;
    public static final long DESTRUCTIVE = 0xFFE07F7FL;
}
