// Stand-in for Compose's RowScope as dialog-button lambdas receive it (only the type is used).
package unnamed;

public class ButtonScope {
}
