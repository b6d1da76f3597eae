/*
 * Holds one shared PositionKey labelled "MagnifierPositionInRoot", created when the class loads.
 */
package unnamed;

public abstract class MagnifierPositionKeys {
   public static final PositionKey key = new PositionKey("MagnifierPositionInRoot");
}
