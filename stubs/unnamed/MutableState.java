// Stand-in for Compose's MutableState<T>.
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);
}
