// Stand-in for the unidentified library node type IndexedSource extends and returns: an empty marker.
package unnamed;

public interface SourceNode {
}
