// Stand-in for Compose's MutableState<T> under another name (the same concept).
package unnamed;

public interface MutableValueState extends MutableState {
}
