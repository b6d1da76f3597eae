// Stand-in for a library entry whose name MultiFunction case 22 reads.
package unnamed;

public class NamedEntry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
