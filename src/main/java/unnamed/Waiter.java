package unnamed;

public final class Waiter {
   public static final Waiter EMPTY = new Waiter(0);
   public volatile Waiter next;
   public volatile Thread thread;

   /**
    * Records the constructing thread, so each waiter knows which thread created it.
    */
   public Waiter() {
      this.thread = Thread.currentThread();
   }

   // builds the empty marker without registering the current thread
   public Waiter(int marker) {
   }
}
