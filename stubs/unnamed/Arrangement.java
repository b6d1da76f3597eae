// Stand-in for Compose's Arrangement: the space between children, in dp.
package unnamed;

public class Arrangement {
    final float spacing;

    Arrangement(float spacing) {
        this.spacing = spacing;
    }
}
