// Stand-in for sherpa-onnx's FeatureConfig (Kotlin data class): the constructor the Java caller uses.
package com.k2fsa.sherpa.onnx;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The constructor keeps none of its arguments, unlike sherpa-onnx, whose data class stores them.
 */
public final class FeatureConfig {
    /** The shape of Kotlin's default-arguments constructor (mask 4: dither defaulted). */
    public FeatureConfig(int sampleRate, int featureDim, float dither, int mask, DefaultConstructorMarker marker) {
    }
}
