// Stand-in for kotlin.text helpers under merged names: one-line delegations to kotlin's own.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static int lastIndexOf(String text, char c) {
        return text.lastIndexOf(c);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static int indexOfChar(String text, char c) {
        return kotlin.text.StringsKt.indexOf(text, c, 0, false);
    }
}
