/*
 * Lets an object report whether it can be stopped now.
 */
package unnamed;

public interface Stoppable {
   boolean canStop();
}
