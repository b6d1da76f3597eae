// Stand-in for MediaPipe's TextEmbedderResult: the embedding result and its timestamp.
package com.google.mediapipe.tasks.text.textembedder;

import com.google.mediapipe.tasks.components.containers.EmbeddingResult;

public final class TextEmbedderResult {
    private final EmbeddingResult result;
    private final long timestampMs;

    public TextEmbedderResult(EmbeddingResult result, long timestampMs) {
        this.result = result;
        this.timestampMs = timestampMs;
    }

    public EmbeddingResult embeddingResult() {
        return result;
    }

    public long timestampMs() {
        return timestampMs;
    }
}
