/*
 * Describes a node by seven values and drives a tv1 node with them. d creates a fresh tv1 holding
 * all seven, and f pushes the same values into an existing one through O0. equals and hashCode
 * cover these seven values, so elements built from equal inputs match.
 */
package unnamed;

final class StyledModifierElement extends a51 {

    public final fw1 fillStyle;
    public final df1 alignment;
    public final boolean clipToBounds;

    public final OptionsHolder brush;
    public final i61 offsets;
    public final boolean enabled;
    public final v5 layer;

    public StyledModifierElement(
            v5 layer,
            OptionsHolder brush,
            i61 offsets,
            df1 alignment,
            fw1 fillStyle,
            boolean clipToBounds,
            boolean enabled
    ) {
        this.fillStyle = fillStyle;
        this.alignment = alignment;
        this.clipToBounds = clipToBounds;
        this.brush = brush;
        this.offsets = offsets;
        this.enabled = enabled;
        this.layer = layer;
    }

    @Override
    public final u41 d() {
        tv1 tv = new tv1();
        tv.t = this.fillStyle;
        tv.u = this.alignment;
        tv.v = this.clipToBounds;
        tv.w = this.brush;
        tv.x = this.offsets;
        tv.y = this.enabled;
        tv.z = this.layer;
        return tv;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || StyledModifierElement.class != o.getClass()) return false;
        StyledModifierElement e = (StyledModifierElement) o;

        // fillStyle must be non-null here and in hashCode, and alignment must be non-null in
        // hashCode. alignment is compared by identity, and the three nullable values through ak.j.
        return this.fillStyle.equals(e.fillStyle)
                && this.alignment == e.alignment
                && this.clipToBounds == e.clipToBounds
                && ak.j(this.brush, e.brush)
                && ak.j(this.offsets, e.offsets)
                && this.enabled == e.enabled
                && ak.j(this.layer, e.layer);
    }

    @Override
    public final void f(u41 r) {
        // Casts without a check, so the node passed in must be a tv1 like the one d creates.
        tv1 tv = (tv1) r;
        OptionsHolder brush = this.brush;
        i61 offsets = this.offsets;
        tv.O0(this.layer, brush, offsets, this.alignment, this.fillStyle, this.enabled, this.clipToBounds);
    }

    @Override
    public final int hashCode() {

        int h = this.fillStyle.hashCode() * 31;
        // The constant false is mixed in as an extra term that depends on no field.
        h = ea2.b(ea2.b((this.alignment.hashCode() + h) * 31, 31, this.clipToBounds), 31, false);

        h = (h + (this.brush != null ? this.brush.hashCode() : 0)) * 31;

        // Multiplying by 961, which is 31 times 31, advances the chain two steps at once before
        // the enabled flag is added.
        h = ea2.b((h + (this.offsets != null ? this.offsets.hashCode() : 0)) * 961, 31, this.enabled);

        return (h + (this.layer != null ? this.layer.hashCode() : 0));
    }
}
