/*
 * A Function1 that looks up items at the index given by its Number argument and then returns null.
 * Every kind does the same lookup, so its only visible effect is whatever List.get does with that
 * index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListAccessFunction implements Function1 {
    public final int kind;

    public ListAccessFunction(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    public final List items;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
