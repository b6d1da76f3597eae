// Stand-in for MediaPipe's EmbeddingResult: the list of embeddings (one per head).
package com.google.mediapipe.tasks.components.containers;

import java.util.List;

public final class EmbeddingResult {
    private final List<Embedding> embeddings;

    public EmbeddingResult(List<Embedding> embeddings) {
        this.embeddings = embeddings;
    }

    public List<Embedding> embeddings() {
        return embeddings;
    }
}
