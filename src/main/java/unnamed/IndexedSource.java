/*
 * A SourceNode that also exposes child source nodes by integer index.
 */
package unnamed;

public interface IndexedSource extends SourceNode {
    SourceNode sourceAt(int index);
}
