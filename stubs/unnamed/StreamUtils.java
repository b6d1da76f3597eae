// Stand-in for kotlin.io.ByteStreamsKt.readBytes under a merged name.
package unnamed;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(java.io.InputStream stream) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
