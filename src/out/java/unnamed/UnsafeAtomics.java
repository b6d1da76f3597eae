/*
 * Implements AtomicHelper's field updates for Promise and Node with sun.misc.Unsafe, resolving
 * every field offset once at class load. The two Node setters are plain stores, and the three cas
 * methods compare-and-swap Promise's listener, result and waiter fields.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomics extends AtomicHelper {
   public static final Unsafe unsafe;
   public static final long waitersOffset;
   public static final long listenersOffset;
   public static final long resultOffset;
   public static final long threadOffset;
   public static final long nextOffset;

   static {
      Unsafe instance;
      // Unsafe.getUnsafe throws SecurityException for callers outside the boot class path, so the
      // instance is fetched through a privileged UnsafeAction instead; if that fails, class
      // initialisation fails with the cause attached.
      try {
         instance = Unsafe.getUnsafe();
      } catch (SecurityException e) {
         try {
            instance = (Unsafe)AccessController.doPrivileged(new UnsafeAction(0));
         } catch (PrivilegedActionException e1) {
            throw new RuntimeException("Could not initialize intrinsics", e1.getCause());
         }
      }

      try {
         // Offsets are found by declared field name, so renaming Promise's f, e or d, or Node's a
         // or b, fails initialisation with a NoSuchFieldException wrapped in a RuntimeException.
         waitersOffset = instance.objectFieldOffset(Promise.class.getDeclaredField("f"));
         listenersOffset = instance.objectFieldOffset(Promise.class.getDeclaredField("e"));
         resultOffset = instance.objectFieldOffset(Promise.class.getDeclaredField("d"));
         threadOffset = instance.objectFieldOffset(Node.class.getDeclaredField("a"));
         nextOffset = instance.objectFieldOffset(Node.class.getDeclaredField("b"));
         unsafe = instance;
      } catch (Exception e) {
         Object support = ExceptionSupport.INSTANCE;
         if (!(e instanceof RuntimeException)) {
            throw new RuntimeException(e);
         }
         throw (RuntimeException)e;
      }
   }

   @Override
   public final void setNext(Node node, Node next) {
      // A plain store with no volatile ordering.
      unsafe.putObject(node, nextOffset, next);
   }

   @Override
   public final void setThread(Node node, Thread thread) {
      unsafe.putObject(node, threadOffset, thread);
   }

   @Override
   public final boolean casListeners(Promise promise, Listener expected, Listener update) {
      // Loops only while the swap fails yet the field still reads as expected; once the field
      // holds any other value the method returns false. casResult and casWaiters below use the
      // same loop.
      while(!unsafe.compareAndSwapObject(promise, listenersOffset, expected, update)) {
         if (unsafe.getObject(promise, listenersOffset) != expected) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casResult(Promise promise, Object expected, Object update) {
      while(!unsafe.compareAndSwapObject(promise, resultOffset, expected, update)) {
         if (unsafe.getObject(promise, resultOffset) != expected) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casWaiters(Promise promise, Node expected, Node update) {
      while(!unsafe.compareAndSwapObject(promise, waitersOffset, expected, update)) {
         if (unsafe.getObject(promise, waitersOffset) != expected) {
            return false;
         }
      }

      return true;
   }
}
