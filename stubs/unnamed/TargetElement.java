// Stand-in for the element subtype MultiFunction case 17 picks out.
package unnamed;

public class TargetElement extends ContextElement {
}
