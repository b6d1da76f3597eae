/*
 * Builds the shared down animation spec once at class load: a vectorized spec from the default
 * spring settings, transformed through a FileNameMapper step, then passed to spring$default.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SpringSpecs {
   public static final AnimationSpec down;

   static {
      OffsetConverter upConverter = new OffsetConverter(1);
      SpringDefaults defaults = SpringDefaults.DEFAULT;
      AnimationSpec upSpec = SpecFactory.vectorized(defaults, upConverter);
      FileNameMapper upMapper = new FileNameMapper(0);
      AtomicInteger counter = IdCounters.counter;
      CoroutineLauncher.spring$default(upSpec.transform(new TransformStep(upMapper, true)), 10.0F, 0.0F, 2);
      AnimationSpec downSpec = SpecFactory.vectorized(defaults, new OffsetConverter(2));
      FileNameMapper downMapper = new FileNameMapper(1);
      // Uses converter 2 and mapper 1, with the float arguments 0 then 10 and a final argument of
      // 1.
      down = CoroutineLauncher.spring$default(downSpec.transform(new TransformStep(downMapper, true)), 0.0F, 10.0F, 1);
   }
}
