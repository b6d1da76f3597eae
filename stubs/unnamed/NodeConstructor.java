// Stand-in for Compose's node factory (ComposeUiNode.Constructor): creates the node a layout is shown with.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {
}
