/*
 * Holds an immutable rounded rectangle: left, top, right and bottom as floats, and one long per
 * corner radius, each packing an x and a y float. equals and hashCode cover all eight values.
 * toString prints the bounds and collapses the radii to one value when all corners match.
 */
package unnamed;

/**
 * A rounded rectangle: four bounds and a packed radius for each corner.
 */
public final class RoundRect {

    static {
        // Loading the class runs w41.a with all zeros and discards the result.
        w41.a(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeftRadius;
        this.f = topRightRadius;
        this.g = bottomRightRadius;
        this.h = bottomLeftRadius;
    }

    /**
     * Left edge. As the constructor assigns them, a is left, b is top, c is right and d is bottom.
     */
    public final float a;

    public final float b;

    public final float d;

    public final float c;

    /** The packed radius of the top-left corner. */
    public final long e;

    /** The packed radius of the top-right corner. */
    public final long f;

    /** The packed radius of the bottom-left corner. */
    public final long h;

    /** The packed radius of the bottom-right corner. */
    public final long g;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RoundRect)) {
            return false;
        }

        final RoundRect that = (RoundRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.a, that.a) == 0
                && Float.compare(this.b, that.b) == 0
                && Float.compare(this.c, that.c) == 0
                && Float.compare(this.d, that.d) == 0
                && sy0.A(this.e, that.e)
                && sy0.A(this.f, that.f)
                && sy0.A(this.g, that.g)
                && sy0.A(this.h, that.h);
    }

    @Override
    public final int hashCode() {
        // Chains the four bounds with multiplier 31 and then each radius in turn, adding h last
        // without a multiplier.
        int result = xe1.d(xe1.d(xe1.d(Float.hashCode(this.a) * 31, 31, this.b), 31, this.c), 31, this.d);
        result = xe1.e(this.e, result, 31);
        result = xe1.e(this.f, result, 31);
        result = xe1.e(this.g, result, 31);
        return Long.hashCode(this.h) + result;
    }

    @Override
    public final String toString() {
        final String rect = ah2.k0(this.a)
                + ", "
                + ah2.k0(this.b)
                + ", "
                + ah2.k0(this.c)
                + ", "
                + ah2.k0(this.d);

        // Uses the short form only when sy0.A holds for each neighbouring pair of corners;
        // otherwise each corner is printed through sy0.Z.
        if (sy0.A(this.e, this.f) && sy0.A(this.f, this.g) && sy0.A(this.g, this.h)) {
            // x radius in the high 32 bits, y radius in the low 32 bits
            final float radiusX = Float.intBitsToFloat((int) (this.e >> 32));
            final float radiusY = Float.intBitsToFloat((int) (this.e & 0xffffffffL));

            // Equal halves print one value: for example, x 4 and y 4 give a single radius= entry,
            // while x 4 and y 2 give both x= and y=.
            if (radiusX == radiusY) {
                return "RoundRect(rect=" + rect + ", radius=" + ah2.k0(radiusX) + ")";
            }

            return "RoundRect(rect=" + rect + ", x=" + ah2.k0(radiusX) + ", y=" + ah2.k0(radiusY) + ")";
        }

        return "RoundRect(rect=" + rect + ", topLeft=" + sy0.Z(this.e)
                + ", topRight=" + sy0.Z(this.f)
                + ", bottomRight=" + sy0.Z(this.g)
                + ", bottomLeft=" + sy0.Z(this.h) + ")";
    }
}
