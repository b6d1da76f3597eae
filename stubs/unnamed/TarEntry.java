// Stand-in for commons-compress' TarArchiveEntry as ModelStore reads it: the name field and isDirectory().
package unnamed;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;

public final class TarEntry {
    public final String name;
    private final TarArchiveEntry entry;

    public TarEntry(TarArchiveEntry entry) {
        this.entry = entry;
        this.name = entry.getName();
    }

    public boolean isDirectory() {
        return entry.isDirectory();
    }
}
