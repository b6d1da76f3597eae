// Stand-in for Compose's LayoutNode: holds the Android view a Column, Row, Box or component is shown as.
package unnamed;

import android.view.View;

final class UiNode {
    View view;
    Modifier modifier;
}
