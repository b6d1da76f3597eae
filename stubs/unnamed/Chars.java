// Stand-in for kotlin.text.CharsKt.isWhitespace under a merged name.
package unnamed;

public final class Chars {
    private Chars() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
