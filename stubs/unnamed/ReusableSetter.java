// Stand-in for Compose's ComposeUiNode.SetResolvedCompositeKeyHash-style reuse updater (nothing to do on views).
package unnamed;

public interface ReusableSetter extends Setter {
}
