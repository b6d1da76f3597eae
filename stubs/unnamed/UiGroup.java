// Stand-in for a group of Compose's slot table (part of the Composer stand-in): remembered values and child groups.
package unnamed;

import java.util.ArrayList;

final class UiGroup {
    final Object key;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<UiGroup> children = new ArrayList<>();
    int slotCursor;
    int childCursor;
    UiNode node;
    RestartScope scope;

    UiGroup(Object key) {
        this.key = key;
    }

    /** Drops the slots and child groups this pass did not reach. */
    void trim() {
        while (children.size() > childCursor) {
            children.remove(children.size() - 1).dispose();
        }
        while (slots.size() > slotCursor) {
            Object old = slots.remove(slots.size() - 1);
            if (old instanceof UiDisposable) {
                ((UiDisposable) old).dispose();
            }
        }
    }

    void dispose() {
        for (Object slot : slots) {
            if (slot instanceof UiDisposable) {
                ((UiDisposable) slot).dispose();
            }
        }
        for (UiGroup child : children) {
            child.dispose();
        }
        slots.clear();
        children.clear();
    }
}
