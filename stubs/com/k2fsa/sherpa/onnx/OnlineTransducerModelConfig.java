// Stand-in for sherpa-onnx's OnlineTransducerModelConfig (Kotlin data class) with the caller's constructor shape.
package com.k2fsa.sherpa.onnx;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnlineTransducerModelConfig {
    public final String encoder;
    public final String decoder;
    public final String joiner;

    public OnlineTransducerModelConfig(String encoder, String decoder, String joiner, String unused, int mask,
            DefaultConstructorMarker marker) {
        this.encoder = encoder;
        this.decoder = decoder;
        this.joiner = joiner;
    }
}
