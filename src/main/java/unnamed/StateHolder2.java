/*
 * Abstract read-write holder of one State value; subclasses decide where it is kept.
 */
package unnamed;

public abstract class StateHolder2 {
   public abstract State getState();

   public abstract void setState(State state);
}
