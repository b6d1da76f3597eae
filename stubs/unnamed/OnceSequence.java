// Stand-in for kotlin.sequences.ConstrainedOnceSequence: delegates to SequencesKt.constrainOnce.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OnceSequence implements Sequence<Object> {
    private final Sequence<Object> delegate;

    public OnceSequence(Sequence<Object> sequence) {
        this.delegate = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        return delegate.iterator();
    }
}
