package unnamed;

/**
 * Schedules work after a delay, either resuming a continuation or running a block.
 */
public interface DelayedScheduler {
    void scheduleResume(long timeMillis, CancellableContinuation continuation);

    /**
     * The returned handle can be used to dispose of the scheduled block.
     */
    DisposableHandle scheduleTask(long timeMillis, Runnable block, CoroutineScope2 context);
}
