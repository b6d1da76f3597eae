// Stand-in for kotlin.sequences helpers under a merged name.
package unnamed;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence sequence, int n) {
        return kotlin.sequences.SequencesKt.take(sequence, n);
    }
}
