// Stand-in for kotlin.io file helpers under merged names: one-line delegations to kotlin's own.
package unnamed;

public final class FileUtils {
    private FileUtils() {
    }

    public static void writeText(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    public static String readText(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static java.io.File resolve(java.io.File dir, String relative) {
        return kotlin.io.FilesKt.resolve(dir, relative);
    }

    public static java.util.ArrayList<String> readLines(java.io.File file) {
        return new java.util.ArrayList<>(kotlin.io.FilesKt.readLines(file, kotlin.text.Charsets.UTF_8));
    }

    public static boolean deleteRecursively(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static void write(java.io.OutputStream stream, String text, java.nio.charset.Charset charset) throws java.io.IOException {
        stream.write(text.getBytes(charset));
    }
}
