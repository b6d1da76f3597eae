// Stand-in for sherpa-onnx's OnlineStream: buffers the 16 kHz samples fed to it for the keyword spotter stand-in.
package com.k2fsa.sherpa.onnx;

import java.util.ArrayList;
import java.util.List;

public final class OnlineStream {
    final List<String> keywords = new ArrayList<>();
    final List<Integer> tokenCounts = new ArrayList<>();
    float[] pending = new float[0];
    int loudFrames;
    String found = "";

    /**
     * The sample rate is ignored here; sherpa-onnx resamples input to the model's rate.
     */
    public void acceptWaveform(float[] samples, int sampleRate) {
        float[] joined = new float[pending.length + samples.length];
        System.arraycopy(pending, 0, joined, 0, pending.length);
        System.arraycopy(samples, 0, joined, pending.length, samples.length);
        pending = joined;
    }
}
