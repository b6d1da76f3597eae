// Stand-in for kotlin.text.Charsets under a merged name: DEFAULT is UTF-8.
package unnamed;

public final class Charsets {
    private Charsets() {
    }

    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
