/*
 * Chain created from a builder that adds the shared default context and its own new ChainBuffer.
 */
package unnamed;

public final class BufferedChain extends ChainBase {
   public final ChainBuffer buffer;

   public final ChainContext context;

   public BufferedChain(ChainBuilder builder) {
      super(builder);
      this.context = ChainDefaults.context;
      this.buffer = new ChainBuffer();
   }
}
