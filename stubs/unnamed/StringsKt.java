// Stand-in for kotlin.text.StringsKt number parsing under the renamed argument order.
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    public static Integer toIntOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
