// Stand-in for a library value consumer (DispatchTask tag 1, a library branch kept compiling).
package unnamed;

public interface Publisher {
    void publish(Object value);
}
