// Stand-in for Compose's RememberObserver.onForgotten: remembered values that hold a job release it here.
package unnamed;

public interface UiDisposable {
    void dispose();
}
