// Stand-in for kotlin's shared empty collections under merged names.
package unnamed;

public final class Sentinels {
    private Sentinels() {
    }

    public static final java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List PLACEHOLDER = kotlin.collections.CollectionsKt.emptyList();
}
