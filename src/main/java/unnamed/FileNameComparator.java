package unnamed;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** The app's merged sortedBy comparators; kind 7 orders files by name. */
public final class FileNameComparator implements Comparator<File> {
    public FileNameComparator(int kind) {
    }

    @Override
    public int compare(File a, File b) {
        // Plain String order, so case matters: "B.txt" sorts before "a.txt".
        return ComparisonsKt.compareValues(a.getName(), b.getName());
    }
}
