// Stand-in for commons-compress' BZip2CompressorInputStream under the name ModelStore uses: the real decompressor.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

public final class DecompressingInputStream extends BZip2CompressorInputStream {
    public DecompressingInputStream(InputStream in) throws IOException {
        super(in);
    }
}
