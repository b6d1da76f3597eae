// Stand-in for sherpa-onnx's KeywordSpotterConfig (Kotlin data class) with the caller's default-arguments constructor.
package com.k2fsa.sherpa.onnx;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeywordSpotterConfig {
    public final FeatureConfig featConfig;
    public final OnlineModelConfig modelConfig;
    public final String keywordsFile;
    public final float keywordsThreshold;

    public KeywordSpotterConfig(FeatureConfig featConfig, OnlineModelConfig modelConfig, int maxActivePaths,
            String keywordsFile, float keywordsScore, float keywordsThreshold, int numTrailingBlanks, int mask,
            DefaultConstructorMarker marker) {
        this.featConfig = featConfig;
        this.modelConfig = modelConfig;
        this.keywordsFile = keywordsFile;
        this.keywordsThreshold = keywordsThreshold;
    }
}
