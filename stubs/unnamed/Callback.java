// Stand-in for the library callback DispatchTask tag 16 runs when its counter reads zero.
package unnamed;

public interface Callback {
    void run();
}
