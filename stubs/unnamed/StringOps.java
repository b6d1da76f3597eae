// Stand-in for kotlin.text helpers under merged names (same concept as StringUtils).
package unnamed;

public final class StringOps {
    private StringOps() {
    }

    /** contains(text, needle): true when needle occurs in text. */
    public static boolean occursIn(CharSequence needle, CharSequence text) {
        return kotlin.text.StringsKt.contains(text, needle, false);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
