// Stand-in for the element consumer of ScatterSet.forEach (DispatchTask tag 18).
package unnamed;

public interface Sink {
    void accept(Object item);
}
