// Stand-in for kotlin.sequences.GeneratorSequence: delegates to SequencesKt.generateSequence(seed.invoke(), next).
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GeneratorSequence implements Sequence<Object> {
    private final Sequence<Object> delegate;

    public GeneratorSequence(int kind, Function0<Object> seed, Function1<Object, Object> next) {
        this.delegate = SequencesKt.generateSequence(seed.invoke(), next);
    }

    @Override
    public Iterator<Object> iterator() {
        return delegate.iterator();
    }
}
