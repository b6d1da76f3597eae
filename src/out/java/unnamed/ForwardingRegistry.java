/*
 * Registry whose four operations each pass straight to a BaseRegistry delegate and return its
 * result unchanged; a Loader is kept alongside the delegate.
 */
package unnamed;

import java.util.Map;

public final class ForwardingRegistry implements Registry {
   public final BaseRegistry delegate;
   public final Loader loader;

   public ForwardingRegistry(BaseRegistry delegate, Loader loader) {
      this.delegate = delegate;
      this.loader = loader;
   }

   @Override
   public final Resolution register(String key, Supplier provider) {
      return this.delegate.register(key, provider);
   }

   @Override
   public final boolean accepts(Object value) {
      return this.delegate.accepts(value);
   }

   @Override
   public final Map contains() {
      return this.delegate.contains();
   }

   @Override
   public final Object consume(String key) {
      return this.delegate.consume(key);
   }
}
