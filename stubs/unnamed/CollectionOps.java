// Stand-in for kotlin.collections helpers under merged names (same concept as CollectionsUtils): one-line delegations.
package unnamed;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static java.util.List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static java.util.List plus(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
