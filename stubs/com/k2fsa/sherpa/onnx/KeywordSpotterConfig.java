// Stand-in for sherpa-onnx's KeywordSpotterConfig (Kotlin data class) with the caller's default-arguments constructor.
package com.k2fsa.sherpa.onnx;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeywordSpotterConfig {
    /**
     * Every argument is dropped here; the real data class keeps them.
     */
    public KeywordSpotterConfig(FeatureConfig featConfig, OnlineModelConfig modelConfig, int maxActivePaths,
            String keywordsFile, float keywordsScore, float keywordsThreshold, int numTrailingBlanks, int mask,
            DefaultConstructorMarker marker) {
    }
}
