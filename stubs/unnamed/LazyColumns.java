// Stand-in for Compose's LazyColumn: a vertical layout (in a ScrollView) composing every item in order.
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyColumns {
    private LazyColumns() {
    }

    /**
     * Unlike Compose's LazyColumn, this takes no list state, content padding, reverse layout or
     * fling settings.
     */
    public static void column(Modifier modifier, Arrangement arrangement, Function1 content, Composer composer) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        composer.startReplaceGroup(-1932616203);
        ScrollView scroll = (ScrollView) composer.remember(() -> new ScrollView(composer.context));
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposerSetters.set(ComposeNode.SET_POLICY, composer, BoxLayouts.rememberBox(arrangement, composer, 0));
        ComposerSetters.set(ComposeNode.SET_MODIFIER, composer, Modifiers.fillWidth);
        for (Object[] block : scope.blocks) {
            composer.startReplaceGroup(0);
            ((Function4) block[1]).invoke(scope, block[0], composer, 0);
            composer.endGroup(false);
        }
        LinearLayout list = (LinearLayout) composer.endNodeUnplaced().view;
        if (list.getParent() != scroll) {
            scroll.removeAllViews();
            if (list.getParent() != null) {
                ((android.view.ViewGroup) list.getParent()).removeView(list);
            }
            scroll.addView(list, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT,
                    ScrollView.LayoutParams.WRAP_CONTENT));
        }
        composer.endGroup(false);
        composer.place(scroll, modifier);
    }
}
