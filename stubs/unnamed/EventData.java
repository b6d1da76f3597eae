// Stand-in for the library event type DispatchFunction2 kind 0 passes on to an EventSink.
package unnamed;

public class EventData {
}
