// Stand-in for androidx.lifecycle.LifecycleRegistry: a state moved by ComponentActivity's callbacks, told to observers.
package unnamed;

import java.util.ArrayList;

public final class LifecycleHolder {
    public interface Observer {
        void onStateChanged(LifecycleHolder source, LifecycleState state);
    }

    public LifecycleState state = LifecycleState.INITIALIZED;
    private final ArrayList<Observer> observers = new ArrayList<>();

    public void addObserver(Observer observer) {
        observers.add(observer);
        observer.onStateChanged(this, state);
    }

    public void moveTo(LifecycleState next) {
        // LifecycleRegistry skips an unchanged state; this tells observers again.
        state = next;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onStateChanged(this, next);
        }
    }
}
