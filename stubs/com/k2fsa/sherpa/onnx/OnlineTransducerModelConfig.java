// Stand-in for sherpa-onnx's OnlineTransducerModelConfig (Kotlin data class) with the caller's constructor shape.
package com.k2fsa.sherpa.onnx;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnlineTransducerModelConfig {
    /**
     * Arguments are dropped here; the real class keeps them.
     */
    public OnlineTransducerModelConfig(String encoder, String decoder, String joiner, String unused, int mask,
            DefaultConstructorMarker marker) {
    }
}
