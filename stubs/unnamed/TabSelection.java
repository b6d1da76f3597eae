// Stand-in for Compose's mutableIntStateOf: the selected tab index.
package unnamed;

public final class TabSelection extends MutableValue {
    public TabSelection(int index) {
        super(index);
    }

    public int selected() {
        return (Integer) getValue();
    }
}
