/*
 * Works on two-axis deltas packed into one long, with x in the high 32 bits and y in the low 32,
 * each stored as float bits. Stretched edges first absorb movement back toward them. The target
 * ScrollState then scrolls the rest, and for source 1 any leftover pulls the edges outward. The
 * result packs what the effects and the scroll consumed together.
 */
package unnamed;

import android.widget.EdgeEffect;

// Sends a scroll delta to the edge stretch effects first and hands the rest to the scroll state.
public final class EdgeEffectScroller {
    public EdgeEffectScroller(ScrollState scrollState) {
        this.owner = scrollState;
    }

    /**
     * Its scrollSource is overwritten on every applyScroll call.
     */
    public final ScrollState owner;

    public final long applyScroll(long delta, int source) {
        ScrollState scrollState = this.owner;
        scrollState.scrollSource = source;
        OverscrollEffect overscrollEffect = scrollState.overscrollEffect;
        // Without an effect, or when the content can't scroll either way, the delta goes straight
        // to performScroll with no edge handling.
        if (overscrollEffect == null || !(scrollState.scrollableState.canScrollForward() || scrollState.scrollableState.canScrollBackward())) {
            return scrollState.performScroll(scrollState.scrollScope, delta, source);
        }
        int currentSource = scrollState.scrollSource;
        // Scrolling after this point goes to the state held in stateHolder, which need not be the
        // owner.
        final ScrollState target = (ScrollState) scrollState.stateHolder.value;
        final EdgeState edgeState = overscrollEffect.edges;
        // An unspecified container size skips all edge work and returns only what the scroll
        // consumed.
        if (AnimationUtils.isUnspecified(overscrollEffect.containerSize)) {
            return new PackedVector(target.performScroll(target.scrollScope, delta, target.scrollSource)).packed;
        }
        // Runs once: stretched edges get a zero pull, then edgesPrepared stops this from
        // repeating.
        if (!overscrollEffect.edgesPrepared) {
            if (EdgeState.isStretched(edgeState.leftEffect)) {
                overscrollEffect.pullLeft(0L);
            }
            if (EdgeState.isStretched(edgeState.rightEffect)) {
                overscrollEffect.pullRight(0L);
            }
            if (EdgeState.isStretched(edgeState.topEffect)) {
                overscrollEffect.pullTop(0L);
            }
            if (EdgeState.isStretched(edgeState.bottomEffect)) {
                overscrollEffect.pullBottom(0L);
            }
            overscrollEffect.edgesPrepared = true;
        }
        int flags = Constants.flags;
        // Source 2 multiplies the delta by 4 before pulling, and partial pulls are divided back.
        // For example, y=-8 scales to -32, and a pull of -20 records -5. A full pull records the
        // unscaled input exactly.
        float f = currentSource == 2 ? 4.0f : 1.0f;
        long scaled = PackedVector.times(delta, f);
        int yBits = (int) (delta & 4294967295L);
        float consumedY;
        if (Float.intBitsToFloat(yBits) != 0.0f) {
            // The top edge absorbs only negative y and the bottom edge only positive y. When a
            // pull ends the stretch, that edge's finish is called.
            if (EdgeState.isStretched(edgeState.topEffect) && Float.intBitsToFloat(yBits) < 0.0f) {
                float pulled = overscrollEffect.pullTop(scaled);
                if (!EdgeState.isStretched(edgeState.topEffect)) {
                    edgeState.obtainTop().finish();
                }
                consumedY = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / f;
            } else if (EdgeState.isStretched(edgeState.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0f) {
                float pulled = overscrollEffect.pullBottom(scaled);
                if (!EdgeState.isStretched(edgeState.bottomEffect)) {
                    edgeState.obtainBottom().finish();
                }
                consumedY = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / f;
            } else {
                consumedY = 0.0f;
            }
        } else {
            consumedY = 0.0f;
        }
        // The x axis mirrors the y logic, with left taking negative x and right taking positive x.
        int xBits = (int) (delta >> 32);
        float consumedX;
        if (Float.intBitsToFloat(xBits) != 0.0f) {
            if (EdgeState.isStretched(edgeState.leftEffect) && Float.intBitsToFloat(xBits) < 0.0f) {
                float pulled = overscrollEffect.pullLeft(scaled);
                if (!EdgeState.isStretched(edgeState.leftEffect)) {
                    edgeState.obtainLeft().finish();
                }
                consumedX = pulled == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(xBits) : pulled / f;
            } else if (EdgeState.isStretched(edgeState.rightEffect) && Float.intBitsToFloat(xBits) > 0.0f) {
                float pulled = overscrollEffect.pullRight(scaled);
                if (!EdgeState.isStretched(edgeState.rightEffect)) {
                    edgeState.obtainRight().finish();
                }
                consumedX = pulled == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(xBits) : pulled / f;
            } else {
                consumedX = 0.0f;
            }
        } else {
            consumedX = 0.0f;
        }
        // Repacks the consumed x and y in the same high/low layout as the input.
        long consumedByEffects = ((long) Float.floatToRawIntBits(consumedX) << 32) | (Float.floatToRawIntBits(consumedY) & 4294967295L);
        if (!PackedVector.isEqual(consumedByEffects, 0L)) {
            overscrollEffect.invalidateOverscroll();
        }
        // The scroll receives only what the edges did not absorb, and leftover is what the scroll
        // could not consume either.
        long remaining = PackedVector.minus(delta, consumedByEffects);
        long consumedByScroll = new PackedVector(target.performScroll(target.scrollScope, remaining, target.scrollSource)).packed;
        long leftover = PackedVector.minus(remaining, consumedByScroll);
        // When both the remaining delta and the scroll's consumption are non-zero, any edge still
        // stretched is refreshed.
        if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f) && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0.0f || Float.intBitsToFloat((int) (consumedByScroll & 4294967295L)) != 0.0f)) {
            if (EdgeState.isStretched(edgeState.leftEffect) || EdgeState.isStretched(edgeState.topEffect) || EdgeState.isStretched(edgeState.rightEffect) || EdgeState.isStretched(edgeState.bottomEffect)) {
                overscrollEffect.refreshEffects();
            }
        }
        boolean needsInvalidate = false;
        // Only source 1 turns leftover into pulls, and only beyond ±0.5. For example, a leftover
        // of x=3, y=-0.2 pulls only the left edge.
        if (currentSource == 1) {
            boolean pulledX = Float.intBitsToFloat((int) (leftover >> 32)) > 0.5f;
            if (pulledX) {
                overscrollEffect.pullLeft(leftover);
            } else if (Float.intBitsToFloat((int) (leftover >> 32)) < -0.5f) {
                overscrollEffect.pullRight(leftover);
                pulledX = true;
            }
            boolean pulledY = Float.intBitsToFloat((int) (leftover & 4294967295L)) > 0.5f;
            if (pulledY) {
                overscrollEffect.pullTop(leftover);
            } else if (Float.intBitsToFloat((int) (leftover & 4294967295L)) < -0.5f) {
                overscrollEffect.pullBottom(leftover);
                pulledY = true;
            }
            needsInvalidate = pulledX || pulledY;
        }
        // When some delta remains after the edges, a running edge is released if the input moved
        // toward it. The flag records whether that edge is still running afterwards.
        if (!PackedVector.isEqual(remaining, 0L)) {
            boolean released = false;
            if (EdgeState.isRunning(edgeState.leftEffect) && Float.intBitsToFloat(xBits) < 0.0f) {
                EdgeEffect leftEdge = edgeState.obtainLeft();
                Float.intBitsToFloat(xBits);
                leftEdge.onRelease();
                released = EdgeState.isRunning(edgeState.leftEffect);
            }
            if (EdgeState.isRunning(edgeState.rightEffect) && Float.intBitsToFloat(xBits) > 0.0f) {
                EdgeEffect rightEdge = edgeState.obtainRight();
                Float.intBitsToFloat(xBits);
                rightEdge.onRelease();
                released = released || EdgeState.isRunning(edgeState.rightEffect);
            }
            if (EdgeState.isRunning(edgeState.topEffect) && Float.intBitsToFloat(yBits) < 0.0f) {
                EdgeEffect topEdge = edgeState.obtainTop();
                Float.intBitsToFloat(yBits);
                topEdge.onRelease();
                released = released || EdgeState.isRunning(edgeState.topEffect);
            }
            if (EdgeState.isRunning(edgeState.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0f) {
                EdgeEffect bottomEdge = edgeState.obtainBottom();
                Float.intBitsToFloat(yBits);
                bottomEdge.onRelease();
                released = released || EdgeState.isRunning(edgeState.bottomEffect);
            }
            needsInvalidate = released || needsInvalidate;
        }
        if (needsInvalidate) {
            overscrollEffect.invalidateOverscroll();
        }
        // The early-return paths above report only the scroll's consumption, while this path adds
        // the edge consumption.
        return PackedVector.plus(consumedByEffects, consumedByScroll);
    }
}
