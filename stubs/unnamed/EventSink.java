// Stand-in for the library consumer DispatchFunction2 kind 0 is bound to (not a host call).
package unnamed;

public interface EventSink {
    void accept(EventData event);
}
