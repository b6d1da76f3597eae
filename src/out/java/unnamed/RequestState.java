/*
 * Mutable per-request record whose counters start at zero and which owns a new ByteBuf.
 */
package unnamed;

public final class RequestState {
   public RequestSource source;
   public LevelMeter level;
   public long bytesRead;
   public int retries;
   public final ByteBuf buffer;

   public RequestState() {
      this.bytesRead = 0L;
      this.retries = 0;
      this.buffer = new ByteBuf();
   }
}
