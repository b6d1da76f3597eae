package unnamed;

/** Turns text into a vector for memory search; {@link #getId()} names the embedder so vectors of different ones are told apart. */
public interface Embedder {
    /**
     * The vector's length and meaning depend on the embedder, so compare only vectors with the
     * same getId().
     */
    float[] embed(String text);

    String getId();
}
