// Stand-in for kotlin string-template helpers under a merged name.
package unnamed;

public final class TextFormats {
    private TextFormats() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String wrap(String head, String value, String tail) {
        return head + value + tail;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
