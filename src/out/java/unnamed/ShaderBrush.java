package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Caches the shader made by createShader and rebuilds it only when the drawing size changes;
 * sizeKey holds the size of the cached shader.
 */
public abstract class ShaderBrush extends Brush {
    public long sizeKey = 9205357640488583168L;

    public ShaderCache shaderCache;

    /**
     * Creates a shader with the [size] of the current drawing environment.
     */
    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, DrawParams transform) {
        Paint paint = (Paint) transform.paint;
        ShaderCache current;
        // A shader is rebuilt when none is cached or when the size differs from sizeKey; otherwise
        // the cached one is reused.
        if (shaderCache == null || !AnimationUtils.sameSize(sizeKey, size)) {
            // no cached shader yet or the size changed
            if (AnimationUtils.isUnspecified(size)) {
                // do not generate shaders if no size was provided
                shaderCache = null;
                // Resetting sizeKey with the cache makes the next call with a real size rebuild
                // the shader.
                sizeKey = 9205357640488583168L;
                current = null;
            } else {
                current = shaderCache;
                if (current == null) {
                    // The cache object is reused across size changes; only its value is replaced.
                    current = new ShaderCache(9, false);
                    shaderCache = current;
                }

                Shader shader = createShader(size);
                current.value = shader;
                shaderCache = current;

                // if shader was created, we need to store the latest size
                sizeKey = size;
            }
        } else {
            current = shaderCache;
        }

        long paintColor = StateFlowFactory.fromArgb(paint.getColor());
        long defaultColor = Colors.DEFAULT;
        // The paint color is reset to Colors.DEFAULT whenever it differs, so the shader, not a
        // leftover color, decides what is drawn.
        if (!ColorUtils.isEqual(paintColor, defaultColor)) {
            transform.setColor(defaultColor);
        }
        // The shader and alpha are set only when they differ, which avoids needless paint updates;
        // a null cache clears the shader.
        if (!Equality.areEqual((Shader) transform.shader, current != null ? (Shader) current.value : null)) {
            transform.setShader(current != null ? (Shader) current.value : null);
        }
        // Paint alpha is stored as 0..255, so it is scaled to 0..1 before comparing; for example
        // 128 becomes about 0.502.
        float originalAlpha = paint.getAlpha() / 255f;
        if (originalAlpha != alpha) {
            transform.setAlpha(alpha);
        }
    }
}
