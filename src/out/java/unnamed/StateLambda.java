/*
 * One-argument callback whose kind selects how it updates the shared target slot and which Boolean
 * it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateLambda extends LambdaBase implements Function1 {
   public final int kind;
   public final StateSlot target;

   public StateLambda(StateSlot target, int kind) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      StateSlot target = this.target;
      switch(kind) {
      case 0:
         // Kind 0 stores the value unconditionally and returns true.
         target.value = (StateValue)value;
         return Boolean.TRUE;
      case 1: {
         Change change = (Change)value;
         Object current = target.value;
         // The change is stored only if the slot is empty and the change is committed; a filled
         // slot is left alone and only null-checks the change, and the result is always true.
         if (current == null && change.committed) {
            target.value = change;
         } else if (current != null) {
            change.getClass();
         }

         return Boolean.TRUE;
      }
      default: {
         Record record = (Record)value;
         boolean result;
         // A record whose data is pending is stored and the callback returns false; otherwise
         // nothing is stored and it returns true.
         if (((State)record).data.pending) {
            target.value = record;
            result = false;
         } else {
            result = true;
         }

         return result;
      }
      }
   }
}
