// Stand-in for Compose's Modifier.padding helpers, merged by R8 into one facade under this name.
package unnamed;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    // Compose's Modifier.padding(start, top, end, bottom), padding(horizontal, vertical) and padding(all), merged
    // into this facade by R8.
    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return m.then(Modifier.of(s -> s.pad(start, top, end, bottom)));
    }

    public static Modifier paddingWith(Modifier m, float horizontal, float vertical, int mask) {
        return padding(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static Modifier paddingAll(Modifier m, float all) {
        return padding(m, all, all, all, all, 0);
    }
}
