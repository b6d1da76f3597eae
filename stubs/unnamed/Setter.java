// Stand-in for a Compose node updater (ComposeUiNode.SetMeasurePolicy and friends): applies a value to the node.
package unnamed;

public interface Setter {
    void set(Composer composer, UiNode node, Object value);
}
