// Stand-in for kotlin.ranges' Float.coerceIn under the name the audio code uses.
package unnamed;

public final class AudioMath {
    private AudioMath() {
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
