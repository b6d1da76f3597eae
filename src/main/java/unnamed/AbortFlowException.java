/*
 * Cancellation exception signalling that a flow's collector needs no more elements; it keeps the
 * collector that raised it and records no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowException extends CancellationException {
   public final transient Object owner;

   public AbortFlowException(FlowCollector owner) {
      super("Flow was aborted, no more elements needed");
      this.owner = owner;
   }

   @Override
   public final Throwable fillInStackTrace() {
      // An empty trace replaces the usual stack walk, so creating this exception stays cheap.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
