// Stand-in for MediaPipe's TextEmbedder (tasks-text): checks the model file exists, then embeds by hashing the text's
// words and letter trigrams (with the model file's size as seed) into a normalized 100-dimension vector.
package com.google.mediapipe.tasks.text.textembedder;

import android.content.Context;

import com.google.mediapipe.tasks.components.containers.Embedding;
import com.google.mediapipe.tasks.components.containers.EmbeddingResult;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

public final class TextEmbedder {
    private static final int DIMENSIONS = 100;
    private final long seed;

    private TextEmbedder(long seed) {
        this.seed = seed;
    }

    public static TextEmbedder createFromFile(Context context, String modelPath) {
        File file = new File(modelPath);
        if (!file.isFile()) {
            throw new IllegalStateException("model file not found: " + modelPath);
        }
        // Only the file's length is kept, as a hash seed; the file is never read as a model,
        // unlike MediaPipe's, which loads it.
        return new TextEmbedder(file.length());
    }

    public TextEmbedderResult embed(String text) {
        float[] vector = new float[DIMENSIONS];
        String padded = " " + text.toLowerCase(Locale.ROOT).trim() + " ";
        for (int i = 0; i + 3 <= padded.length(); i++) {
            long h = padded.substring(i, i + 3).hashCode() * 0x9E3779B97F4A7C15L + seed;
            vector[(int) Math.floorMod(h, (long) DIMENSIONS)] += ((h >>> 40) & 1) == 0 ? 1f : -1f;
        }
        double norm = 0;
        for (float v : vector) {
            norm += v * v;
        }
        if (norm > 0) {
            for (int i = 0; i < DIMENSIONS; i++) {
                vector[i] /= (float) Math.sqrt(norm);
            }
        }
        Embedding embedding = new Embedding(vector);
        return new TextEmbedderResult(new EmbeddingResult(Collections.singletonList(embedding)));
    }
}
