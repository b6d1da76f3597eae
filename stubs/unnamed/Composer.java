// Stand-in for androidx.compose.runtime.Composer: a small positional slot table (groups holding remembered
// values and child groups) that runs the app's composables as written and emits plain Android views.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public class Composer {
    /** True between startNode() and the node's creation when the node group is new. */
    public boolean inserting;
    public long compositionKey;
    /** The scope effects of this composition run in (main looper, cancelled on dispose). */
    public final CoroutineScope scope;
    public final android.content.Context context;

    final UiGroup root = new UiGroup("root");
    private final ArrayList<UiGroup> groups = new ArrayList<>();
    private final ArrayList<UiNodeFrame> frames = new ArrayList<>();

    Composer(android.content.Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    // ---- passes ----

    final void beginPass(ViewGroup rootView) {
        groups.clear();
        frames.clear();
        compositionKey = 0L;
        root.slotCursor = 0;
        root.childCursor = 0;
        groups.add(root);
        frames.add(new UiNodeFrame(rootView));
    }

    final void endPass() {
        root.trim();
        frames.remove(frames.size() - 1).finish();
        groups.clear();
    }

    final void dispose() {
        root.dispose();
    }

    private UiGroup current() {
        return groups.get(groups.size() - 1);
    }

    // ---- groups ----

    private UiGroup start(Object key) {
        UiGroup parent = current();
        int i = parent.childCursor++;
        UiGroup group = i < parent.children.size() ? parent.children.get(i) : null;
        if (group == null || !Objects.equals(group.key, key)) {
            UiGroup fresh = new UiGroup(key);
            if (group != null) {
                group.dispose();
                parent.children.set(i, fresh);
            } else {
                parent.children.add(fresh);
            }
            group = fresh;
        }
        group.slotCursor = 0;
        group.childCursor = 0;
        groups.add(group);
        compositionKey = compositionKey * 31 + Objects.hashCode(key) + i;
        return group;
    }

    private UiGroup end() {
        UiGroup group = groups.remove(groups.size() - 1);
        group.trim();
        return group;
    }

    public final void startRestartGroup(int key) {
        start(key);
    }

    /**
     * Never null here; Compose returns null when the group read no state.
     */
    public RecomposeScope endRestartGroup() {
        UiGroup group = end();
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        return group.scope;
    }

    public final void startReplaceGroup(int key) {
        start(key);
    }

    /** Ends a replace group (false) or a layout node (true). */
    public final void endGroup(boolean node) {
        UiGroup group = end();
        if (node) {
            frames.remove(frames.size() - 1).finish();
            place(group.node.view, group.node.modifier);
        }
    }

    /** Ends a layout node whose view the caller places itself (inside another view). */
    final UiNode endNodeUnplaced() {
        UiGroup group = end();
        frames.remove(frames.size() - 1).finish();
        return group.node;
    }

    /** Whether the body runs; this composer always runs it, so skipToGroupEnd is never needed. */
    public final boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public final void skipToGroupEnd() {
        current().childCursor = current().children.size();
        current().slotCursor = current().slots.size();
    }

    // ---- remembered values ----

    public final Object rememberedValue() {
        UiGroup group = current();
        if (group.slotCursor < group.slots.size()) {
            return group.slots.get(group.slotCursor++);
        }
        group.slots.add(ComposerConstants.EMPTY);
        group.slotCursor++;
        return ComposerConstants.EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        UiGroup group = current();
        Object old = group.slots.set(group.slotCursor - 1, value);
        if (old != value && old instanceof UiDisposable) {
            ((UiDisposable) old).dispose();
        }
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerConstants.EMPTY || !Objects.equals(old, value)) {
            current().slots.set(current().slotCursor - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            current().slots.set(current().slotCursor - 1, value);
            return true;
        }
        return false;
    }

    /** The remembered value at this position, computed by init when absent. */
    final Object remember(kotlin.jvm.functions.Function0<?> init) {
        Object value = rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = init.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- composition locals ----

    public final CompositionContext currentCompositionLocals() {
        // Always the defaults here: values provided further up are not seen, unlike Compose.
        return CompositionContext.DEFAULT;
    }

    public final Object consume(Object key) {
        return CompositionContext.DEFAULT.get(key);
    }

    // ---- layout nodes ----

    public final void startNode() {
        UiGroup group = start("node");
        inserting = group.node == null;
    }

    public final void createNode(NodeConstructor constructor) {
        current().node = (UiNode) constructor.invoke();
        inserting = false;
    }

    public final void useNode() {
    }

    /** The node of the group being composed; setters apply to it. */
    final UiNode currentNode() {
        return current().node;
    }

    /** Called by the policy setter: from here on, children go into this node's view. */
    final void enterNode(UiNode node) {
        frames.add(new UiNodeFrame((ViewGroup) node.view));
    }

    /** Emits a leaf view (text, spacer, canvas) at the next position of the current parent. */
    final void place(View view, Modifier modifier) {
        UiNodeFrame frame = frames.get(frames.size() - 1);
        frame.place(view, modifier);
    }

    /** The parent the next emission goes to (a Button collects the texts composed inside it). */
    final UiNodeFrame frame() {
        return frames.get(frames.size() - 1);
    }

    final void pushTextFrame(TextView target) {
        frames.add(new UiNodeFrame(target));
    }

    final void popFrame() {
        frames.remove(frames.size() - 1).finish();
    }
}
