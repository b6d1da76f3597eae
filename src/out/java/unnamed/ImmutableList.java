/*
 * Base for lists whose add, remove and set operations return an ImmutableList. Membership is
 * computed from indexOf, both iterator forms come from listIterator(0), and subList returns a zi0
 * built over this list and the index range.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList extends g0 {
    @Override
    public final boolean contains(Object object) {
        // indexOf returns -1 for an absent element.
        return indexOf(object) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection gives true without iterating; otherwise each element is checked and
        // the first miss returns false.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public abstract ImmutableList plus(Object element);

    public abstract ImmutableList addAt(int index, Object element);

    public abstract yi1 newBuilder();

    public ImmutableList plusAll(Collection collection) {
        // Elements are added through a fresh builder, and builder.g produces the returned list.
        yi1 builder = newBuilder();
        builder.addAll(collection);
        return builder.g();
    }

    public abstract ImmutableList removeAll(q0 predicate);

    public abstract ImmutableList removeAt(int index);

    public abstract ImmutableList setAt(int index, Object element);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new zi0(this, fromIndex, toIndex);
    }

    public ImmutableList() {
        super(0);
    }
}
