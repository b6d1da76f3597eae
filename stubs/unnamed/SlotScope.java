// Stand-in for navigation-compose's AnimatedContentScope (only a parameter type here).
package unnamed;

public interface SlotScope {
}
