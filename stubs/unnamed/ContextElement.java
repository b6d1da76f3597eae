// Stand-in for a CoroutineContext.Element-like library type MultiFunction case 17 narrows.
package unnamed;

public class ContextElement {
}
