// Stand-in for navigation's NavBackStackEntry (only a parameter type here).
package unnamed;

public interface SlotParams {
}
