// Stand-in for kotlin.io.FilesKt.resolve under a merged name (same concept as FileUtils.resolve).
package unnamed;

public final class FileOps {
    private FileOps() {
    }

    public static java.io.File resolve(java.io.File dir, String relative) {
        return kotlin.io.FilesKt.resolve(dir, relative);
    }
}
