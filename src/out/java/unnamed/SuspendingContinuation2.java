/*
 * Continuation that records the resumed result and calls the owner's run method again with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final Suspender owner;

   public SuspendingContinuation2(Suspender owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set on every resume, before owner.run receives this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(0, this);
   }
}
