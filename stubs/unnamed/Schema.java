// Stand-in for kotlinx.serialization's SerialDescriptor, the members DispatchTask tag 13 (JsonNames map) reads.
package unnamed;

public interface Schema {
    int size();

    Iterable<Object> getItems(int index);

    Object kindOf();

    String nameAt(int index);
}
