// Stand-in for Compose's PaddingValues(start, top, end, bottom) in dp.
package unnamed;

public final class Insets {
    final float start;
    final float top;
    final float end;
    final float bottom;

    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
