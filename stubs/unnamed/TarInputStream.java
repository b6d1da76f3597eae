// Stand-in for commons-compress' TarArchiveInputStream under the name ModelStore uses; nextEntry() is getNextEntry().
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

public final class TarInputStream extends TarArchiveInputStream {
    public TarInputStream(InputStream in) {
        super(in);
    }

    public TarEntry nextEntry() throws IOException {
        TarArchiveEntry entry = getNextEntry();
        return entry == null ? null : new TarEntry(entry);
    }
}
