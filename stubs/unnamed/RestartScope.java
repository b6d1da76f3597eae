// Stand-in for Compose's ScopeUpdateScope under its other name; updateBlock is the same block.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope extends RecomposeScope {
    public Function2 updateBlock;
}
