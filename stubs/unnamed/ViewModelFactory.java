// Stand-in for the activity's default ViewModelProvider factory (SavedStateViewModelFactory): (Application) or no-arg constructor.
package unnamed;

import android.app.Application;

public final class ViewModelFactory {
    public ViewModel create(Class<?> modelClass, Application application) {
        try {
            try {
                // Unlike androidx, SavedStateHandle constructors are never tried here.
                return (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return (ViewModel) modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
