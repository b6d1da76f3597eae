// Stand-in for a library value class holding a canonical file path (MultiFunction case 25).
package unnamed;

public final class CanonicalPath {
    public final String path;

    public CanonicalPath(String path) {
        this.path = path;
    }
}
