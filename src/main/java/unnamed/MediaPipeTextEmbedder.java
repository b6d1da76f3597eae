/*
 * Adapts a MediaPipe TextEmbedder, loaded from a model file, to the Embedder interface. For a text
 * it returns the float vector of the first embedding, and it reports a fixed identifier.
 */
package unnamed;

import android.content.Context;

import com.google.mediapipe.tasks.components.containers.Embedding;
import com.google.mediapipe.tasks.text.textembedder.TextEmbedder;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MediaPipeTextEmbedder implements Embedder {
    public final TextEmbedder embedder;

    public MediaPipeTextEmbedder(Context context, File file) {
        this.embedder = TextEmbedder.createFromFile(context, file.getAbsolutePath());
    }

    @Override
    public final float[] embed(String text) {
        // Only the first 1000 characters are embedded, so longer input is cut off without any
        // signal to the caller.
        List<Embedding> embeddings = embedder.embed(StringsKt.take(text, 1000)).embeddingResult().embeddings();
        // first throws if the result holds no embeddings.
        Embedding first = (Embedding) CollectionsKt.first(embeddings);
        float[] floatEmbedding = first.floatEmbedding();
        return floatEmbedding;
    }

    @Override
    public final String getId() {
        // Every instance returns the same constant id.
        return "mp-use-v1";
    }
}
