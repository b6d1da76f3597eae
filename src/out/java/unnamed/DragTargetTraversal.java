/*
 * A one-argument callback that runs once per node during a tree traversal; its behaviour depends
 * on which constructor built it. The three-argument form sets phase 0: it skips the subtrees of
 * non-target drag nodes and, at the start of a drag, clears each target's self reference, warning
 * if one was still set. The one-argument form sets phase 1: it cancels the walk and clears the
 * dragging flag when it meets a cancelled node. Every call returns how the traversal should
 * proceed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragTargetTraversal extends ArityLambda implements Function1 {
    public final int phase;
    public final DragState dragState;

    public DragTargetTraversal(DragState dragState) {
        super(1);
        phase = 1;
        this.dragState = dragState;
    }

    public DragTargetTraversal(DragHost targetRoot, DragNode targetNode, DragState dragState) {
        super(1);
        phase = 0;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object val) {
        int phase = this.phase;
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        DragState dragState = this.dragState;
        switch (phase) {
            case 0: {
                DragNode dragNode = (DragNode) val;
                // Returning SkipSubtree prunes everything below this node but lets the rest of the
                // walk go on.
                if (!dragNode.isTarget) {
                    traversalResult = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    if (dragNode.selfReference != null) {
                        Logger.warn("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    // The reference is cleared even when the warning fired, so every session
                    // starts with none.
                    dragNode.selfReference = null;
                    dragState.isDragging = dragState.isDragging;
                }
                return traversalResult;
            }
            default: {
                // A cancelled node ends the whole walk and marks the drag as no longer in
                // progress.
                if (((TraversalNode) val).isCancelled) {
                    dragState.isDragging = false;
                    return TraversalResult.CancelTraversal;
                } else {
                    // Any other node lets the walk continue.
                    return traversalResult;
                }
            }
        }
    }
}
