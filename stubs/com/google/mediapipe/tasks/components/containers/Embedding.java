// Stand-in for MediaPipe's Embedding: a float vector with its head index and name.
package com.google.mediapipe.tasks.components.containers;

public final class Embedding {
    private final float[] floatEmbedding;
    private final int headIndex;
    private final String headName;

    public Embedding(float[] floatEmbedding, int headIndex, String headName) {
        this.floatEmbedding = floatEmbedding;
        this.headIndex = headIndex;
        this.headName = headName;
    }

    public float[] floatEmbedding() {
        return floatEmbedding;
    }

    public int headIndex() {
        return headIndex;
    }

    public String headName() {
        return headName;
    }
}
