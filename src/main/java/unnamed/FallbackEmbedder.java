package unnamed;

import java.util.Locale;

/**
 * The embedder used until the embedder model is downloaded (or when it fails to load): a normalized bag of hashed
 * words and letter trigrams, so texts sharing words get close vectors.
 */
public final class FallbackEmbedder implements Embedder {
    public static final int DIMENSIONS = 256;

    @Override
    public float[] embed(String text) {
        float[] vector = new float[DIMENSIONS];
        // A leading separator makes the first split piece empty, hence the skip below.
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.isEmpty()) {
                continue;
            }
            add(vector, word, 1f);
            // The padding marks word edges: "cat" gives the trigrams " ca", "cat" and "at ".
            String padded = " " + word + " ";
            for (int i = 0; i + 3 <= padded.length(); i++) {
                add(vector, padded.substring(i, i + 3), 0.5f);
            }
        }
        double norm = 0;
        for (float v : vector) {
            norm += v * v;
        }
        // Text with no letters or digits stays an all-zero vector and is not divided by zero.
        if (norm > 0) {
            float scale = (float) (1 / Math.sqrt(norm));
            for (int i = 0; i < vector.length; i++) {
                vector[i] *= scale;
            }
        }
        return vector;
    }

    private static void add(float[] vector, String token, float weight) {
        int h = token.hashCode();
        // Bucket is the hash mod 256 and the sign comes from bit 8, so colliding tokens can cancel
        // instead of only adding up.
        vector[Math.floorMod(h, DIMENSIONS)] += (h & 0x100) == 0 ? weight : -weight;
    }

    @Override
    public String getId() {
        return "hash-v1";
    }
}
