// Stand-in for sherpa-onnx's KeywordSpotter: decides from the audio's energy. A loud burst followed by quiet counts as
// a spoken keyword; the stream keyword whose token count is closest to the burst length (in 100 ms frames) is reported.
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeywordSpotter {
    public static final Companion Companion = new Companion();
    static final int FRAME = 1600;
    static final float LOUD_RMS = 0.05f;

    public KeywordSpotter(AssetManager assetManager, KeywordSpotterConfig config, int mask, DefaultConstructorMarker marker) {
    }

    /** Lines of "TOKENS @label"; the label is what getResult reports. */
    public OnlineStream createStream(String keywords) {
        OnlineStream stream = new OnlineStream();
        for (String line : keywords.split("\n")) {
            int at = line.lastIndexOf('@');
            if (at < 0) continue;
            stream.keywords.add(line.substring(at + 1).trim());
            stream.tokenCounts.add(line.substring(0, at).trim().split("\\s+").length);
        }
        return stream;
    }

    public boolean isReady(OnlineStream stream) {
        return stream.pending.length >= FRAME;
    }

    /**
     * Each call takes one 1600-sample frame and judges by RMS energy, unlike sherpa-onnx, which
     * runs the keyword model.
     */
    public void decode(OnlineStream stream) {
        double sum = 0;
        for (int i = 0; i < FRAME; i++) sum += stream.pending[i] * stream.pending[i];
        float[] rest = new float[stream.pending.length - FRAME];
        System.arraycopy(stream.pending, FRAME, rest, 0, rest.length);
        stream.pending = rest;
        if (Math.sqrt(sum / FRAME) >= LOUD_RMS) {
            stream.loudFrames++;
            return;
        }
        int frames = stream.loudFrames;
        stream.loudFrames = 0;
        // A word-like burst: 200 ms to 2 s of sound, then quiet.
        if (frames < 2 || frames > 20 || stream.keywords.isEmpty()) return;
        int best = 0;
        for (int k = 1; k < stream.keywords.size(); k++) {
            if (Math.abs(stream.tokenCounts.get(k) - frames) < Math.abs(stream.tokenCounts.get(best) - frames)) best = k;
        }
        stream.found = stream.keywords.get(best);
    }

    public KeywordSpotterResult getResult(OnlineStream stream) {
        return new KeywordSpotterResult(stream.found);
    }

    public void reset(OnlineStream stream) {
        stream.found = "";
        stream.loudFrames = 0;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
