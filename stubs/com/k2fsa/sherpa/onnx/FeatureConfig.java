// Stand-in for sherpa-onnx's FeatureConfig (Kotlin data class): the constructors Java and Kotlin callers use.
package com.k2fsa.sherpa.onnx;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureConfig {
    public final int sampleRate;
    public final int featureDim;
    public final float dither;

    public FeatureConfig(int sampleRate, int featureDim, float dither) {
        this.sampleRate = sampleRate;
        this.featureDim = featureDim;
        this.dither = dither;
    }

    /** Kotlin's default-arguments constructor: bit 2 of mask defaults dither. */
    public FeatureConfig(int sampleRate, int featureDim, float dither, int mask, DefaultConstructorMarker marker) {
        this(sampleRate, featureDim, (mask & 4) != 0 ? 0.0f : dither);
    }
}
