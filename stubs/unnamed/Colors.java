// Stand-in for the app theme's colour constants (ARGB): a dark panel theme.
package unnamed;

public final class Colors {
    private Colors() {
    }

    public static final long ACCENT = 0xFF7FE0C8L;
    public static final long BORDER = 0xFF35505AL;
    public static final long BACKGROUND = 0xFF0B1114L;
    public static final long MUTED = 0xFF6E8C96L;
    public static final long PANEL = 0xFF15222AL;
    public static final long TEXT = 0xFFDCE8ECL;
    public static final long HIGHLIGHT = 0xFFE0C07FL;
}
