// Stand-in for kotlin.text's lineSequence() (LinesSequence); the int is the merged class's variant tag.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class LineSource implements Sequence<String> {
    private final CharSequence text;

    public LineSource(int variant, CharSequence text) {
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
