/*
 * Mirrors a wrapped node for a lookahead pass, keeping its own position, measure result and
 * alignment lines. Size, density and layout direction queries go to the wrapped node, while parent
 * and child delegates are reached through the node's t and s links via S0. Placement goes through
 * k0, which updates the position and places the measure result unless m is set.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public abstract class LookaheadDelegate extends oz0 implements l11 {
    public final bb1 wrappedNode;
    public long position = 0L;
    public final rz0 lookaheadCoordinates;
    public final p61 placementScope;
    public LinkedHashMap alignmentLines;
    public r11 measureResult;

    public LookaheadDelegate(bb1 wrappedNode) {
        this.wrappedNode = wrappedNode;
        lookaheadCoordinates = new rz0(this);
        p61 empty = yb1.a;
        placementScope = new p61();
    }

    @Override
    public final fs0 B0() {
        return wrappedNode.r;
    }

    @Override
    public final r11 C0() {
        final r11 value = this.measureResult;
        // Throws until setMeasureResult stores a non-null value; A0 reports the same condition.
        if (value == null) throw xe1.f("LookaheadDelegate has not been measured yet when measureResult is requested.");
        return value;
    }

    @Override
    public final oz0 D0() {
        final bb1 value = wrappedNode.t;
        if (value != null) return value.S0();
        return null;
    }

    @Override
    public final long E0() {
        return position;
    }

    @Override
    public final void I0() {
        k0(position, 0.0F, null);
    }

    public void placeMeasureResult() {
        C0().b();
    }

    public final void setPosition(long value) {
        // On a change, the coordinator at r.I.q gets t0 and G0 runs on the node; unless n is set,
        // t0 then runs with the measure result even when the position is unchanged.
        if (!ql0.a(this.position, value)) {
            this.position = value;
            bb1 node = this.wrappedNode;
            final vz0 coordinator = node.r.I.q;
            if (coordinator != null) coordinator.t0();
            oz0.G0(node);
        }
        if (!n) t0(C0());
    }

    public final long distanceTo(LookaheadDelegate ancestor, boolean excludeLookahead) {
        LookaheadDelegate ancestor2 = this;
        long distance = 0L;
        // Sums positions with ql0.c while walking parent delegates; ancestor must lie on this
        // chain, or the null check on a missing parent throws a NullPointerException.
        while (!ancestor2.equals(ancestor)) {
            // With excludeLookahead true, delegates whose l flag is set add nothing to the
            // distance.
            if (!ancestor2.l || !excludeLookahead) {
                distance = ql0.c(distance, ancestor2.position);
            }
            final bb1 parent = ancestor2.wrappedNode.t;
            parent.getClass();
            ancestor2 = parent.S0();
            ancestor2.getClass();
        }
        return distance;
    }

    public final void setMeasureResult(r11 value) {
        if (value != null) {
            final int width = value.getWidth();
            // Width goes in the high 32 bits and height in the low 32; width 3 and height 5 give
            // 0x0000000300000005, and a null result gives 0.
            l0((value.getHeight() & 0xffffffffL) | (long) width << 32);
        } else l0(0L);
        if (!ak.j(this.measureResult, value)) {
            // Lines are copied only when the result changed, either side has lines and the new
            // lines differ from the stored ones; c0.t.f runs before the copy.
            if (value != null && (((alignmentLines != null && !alignmentLines.isEmpty()) || !(value.a().isEmpty())) && !ak.j(value.a(), this.alignmentLines))) {
                vz0 c0 = wrappedNode.r.I.q;
                c0.getClass();
                c0.t.f();
                LinkedHashMap<Object, Integer> lines = this.alignmentLines;
                if (lines == null) {
                    lines = new LinkedHashMap<>();
                    this.alignmentLines = lines;
                }
                // The existing map is cleared and refilled in place.
                lines.clear();
                lines.putAll(value.a());
            }
        }
        this.measureResult = value;
    }

    @Override
    public final float b() {
        return wrappedNode.b();
    }

    @Override
    public final or0 getLayoutDirection() {
        return wrappedNode.r.B;
    }

    @Override
    public final boolean A0() {
        return this.measureResult != null;
    }

    @Override
    public final Object j() {
        return wrappedNode.j();
    }

    @Override
    public final void k0(long position, float zIndex, Function1 layerBlock) {
        setPosition((position));
        // With m set, only the position is updated.
        if (m) return;
        placeMeasureResult();
    }

    @Override
    public final float m() {
        return wrappedNode.m();
    }

    @Override
    public final boolean s() {
        return true;
    }

    @Override
    public final oz0 y0() {
        final bb1 node = this.wrappedNode.s;
        if (node != null) {
            return node.S0();
        }
        return null;
    }

    @Override
    public final nr0 z0() {
        return lookaheadCoordinates;
    }
}
