// Stand-in for sherpa-onnx's OnlineModelConfig (Kotlin data class) with the caller's default-arguments constructor.
package com.k2fsa.sherpa.onnx;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnlineModelConfig {
    /**
     * Every argument is dropped here; the real data class keeps them.
     */
    public OnlineModelConfig(OnlineTransducerModelConfig transducer, Object paraformer, Object zipformer2Ctc,
            Object neMoCtc, Object toneCtc, String tokens, int numThreads, boolean debug, String provider,
            String modelType, String modelingUnit, String bpeVocab, int mask, DefaultConstructorMarker marker) {
    }
}
