// Stand-in for Compose's Arrangement.Top and Arrangement.Start.
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    public static final Arrangement TOP = new Arrangement(0f);
    public static final Arrangement START = new Arrangement(0f);
}
