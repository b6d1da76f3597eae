/*
 * A per-frame callback for an Animation that takes the frame time as a Long. Mode 0 only records
 * that time. Any other mode advances each active item by the elapsed time scaled by frameDuration,
 * notifies the listener and compacts the active list. It then advances the pending item, if any,
 * and dispatches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationFrameAction implements Function1 {

    public final int mode;
    public final Animation owner;

    public AnimationFrameAction(Animation animation, int mode) {
        this.mode = mode;
        this.owner = animation;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        qi2 unit = qi2.a;
        Animation animation = this.owner;
        long frameTime = (Long) obj;
        switch (mode) {
            // This first branch only sets the baseline, so the next frame's elapsed time is
            // measured from it.
            case 0:
                animation.lastFrameTime = frameTime;
                return unit;
            default:
                long elapsed = frameTime - animation.lastFrameTime;
                animation.lastFrameTime = frameTime;
                // Elapsed time is divided by frameDuration and rounded. For example, 10 elapsed
                // with frameDuration 3 gives 3.33, which rounds to 3.
                long scaledElapsed = Helpers.roundToLong((double) elapsed / animation.frameDuration);
                AnimationList animationList = animation.activeList;
                if (animationList.isNotEmpty()) {
                    Object[] items = animationList.items;
                    int count = animationList.size;
                    int finished = 0;
                    for (int index = 0; index < count; index++) {
                        AnimationItem animationItem = (AnimationItem) items[index];
                        Animation.advance(animationItem, scaledElapsed);
                        // Every item visited here is flagged done after it is advanced.
                        animationItem.done = true;
                    }
                    Listener listener = animation.listener;
                    if (listener != null) {
                        listener.onFrame();
                    }
                    // Size and array are read again after onFrame, so entries the listener
                    // appended are included in the compaction.
                    int newCount = animationList.size;
                    Object[] compacted = animationList.items;
                    IndexRange range = Ranges.until(0, newCount);
                    int current = range.first;
                    int last = range.last;
                    // shift items down over the finished ones, then clear the tail
                    if (current <= last) {
                        while (true) {
                            // Only entries whose done flag is false are kept. For example, with [A
                            // done, B not, C done], A is written to 0 and finished becomes 1; B
                            // moves to 0; C is written to 1 and finished becomes 2. The tail is
                            // then cleared, and size 1 leaves B at index 0.
                            compacted[current - finished] = compacted[current];
                            if (((AnimationItem) compacted[current]).done) {
                                finished++;
                            }
                            if (current == last) {
                                break;
                            }
                            current++;
                        }
                    }
                    ArrayUtils.fillNulls(newCount - finished, newCount, null, compacted);
                    animationList.size -= finished;
                }
                AnimationItem pendingItem = animation.pending;
                if (pendingItem != null) {
                    // The pending item is restarted at the animation's globalTime each frame
                    // before it is advanced.
                    pendingItem.startTime = animation.globalTime;
                    Animation.advance(pendingItem, scaledElapsed);
                    animation.notifyProgress(pendingItem.progress);
                    // The pending item is cleared only when progress is exactly 1.0f. dispatch
                    // runs on every frame that had a pending item, including that last one.
                    if (pendingItem.progress == 1.0f) {
                        animation.pending = null;
                    }
                    animation.dispatch();
                }
                return unit;
        }
    }
}
