/*
 * Two-argument function object, shared as MIN, that returns the smaller of two numbers after
 * narrowing each to int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction extends FunctionAdapter implements Function2 {
   public static final MinFunction MIN = new MinFunction(2, MathUtils.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      // intValue truncates first, so 3.7 and 5 give 3.
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
