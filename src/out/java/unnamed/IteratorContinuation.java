/*
 * Keeps what wq.r needs to resume (the iterator, the current element, the result and the label)
 * and re-enters wq.r with itself when p is called.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Continuation state that resumes {@code wq.r}.
 */
public final class IteratorContinuation extends Continuation2 {
    public final wq owner;
    public Iterator iterator;
    public Serializable element;

    public IteratorContinuation(wq iterator, Continuation2 Continuation2) {
        super(Continuation2);
        this.owner = iterator;
    }

    public Object result;
    public int label;
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering, and the lower bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.r(null, null, this);
    }
}
