// Stand-in for a library pending-work holder (DispatchTask tag 16, a library branch kept compiling).
package unnamed;

public class Pending {
    public final Object counter;

    public Pending(Object counter) {
        this.counter = counter;
    }
}
