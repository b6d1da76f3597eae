package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** ModelStore's file filters; kind 0 keeps the names that start with the captured prefix. */
public final class NameFilter implements FilenameFilter {
    public final String prefix;

    /**
     * kind is not used. Matching is case-sensitive and ignores dir.
     */
    public NameFilter(int kind, String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
