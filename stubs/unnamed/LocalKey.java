// Stand-in for Compose's ProvidableCompositionLocal with its default value.
package unnamed;

public final class LocalKey {
    final Object value;

    LocalKey(Object value) {
        this.value = value;
    }
}
