// Stand-in for Compose's Color value class (ARGB in the low 32 bits), here the border colour of an outlined button.
package unnamed;

public final class Color {
    final long value;

    Color(long value) {
        this.value = value;
    }
}
