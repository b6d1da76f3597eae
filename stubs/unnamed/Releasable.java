// Stand-in for a library resource MultiFunction case 6 releases.
package unnamed;

public interface Releasable {
    void release();
}
