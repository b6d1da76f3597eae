// Stand-in for kotlin.io.FilesKt.resolve under a merged name (a one-line delegation to kotlin's own), merged with a
// non-Kotlin helper: write puts the text's bytes in the given charset on the stream.
package unnamed;

public final class FileUtils {
    private FileUtils() {
    }

    public static java.io.File resolve(java.io.File dir, String relative) {
        return kotlin.io.FilesKt.resolve(dir, relative);
    }

    public static void write(java.io.OutputStream stream, String text, java.nio.charset.Charset charset) throws java.io.IOException {
        stream.write(text.getBytes(charset));
    }
}
