// Stand-in for MediaPipe's TextEmbedderResult: the embedding result.
package com.google.mediapipe.tasks.text.textembedder;

import com.google.mediapipe.tasks.components.containers.EmbeddingResult;

public final class TextEmbedderResult {
    private final EmbeddingResult result;

    /**
     * Unlike MediaPipe's result, this one carries no timestamp.
     */
    public TextEmbedderResult(EmbeddingResult result) {
        this.result = result;
    }

    public EmbeddingResult embeddingResult() {
        return result;
    }
}
