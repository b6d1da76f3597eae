package unnamed;

public interface TimedSource {
   /**
    * Returns the task scheduled for the given time, so the caller can keep a handle to it.
    */
   ScheduledTask schedule(long time, LayoutDirection direction, TaskScope scope);
}
