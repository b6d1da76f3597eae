// Stand-in for androidx.lifecycle.ViewModelLazy: gets the view model from the owner's store, creating it once.
package unnamed;

import android.app.Application;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements Lazy<Object> {
    private final KClass<?> viewModelClass;
    private final Function0<Object> storeProducer;
    private final Function0<Object> factoryProducer;
    private final Function0<Object> extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass<?> viewModelClass, Function0<Object> storeProducer, Function0<Object> factoryProducer, Function0<Object> extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            Class<?> type = JvmClassMappingKt.getJavaClass(viewModelClass);
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            // Local or anonymous classes get a key ending in null; androidx throws instead.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName();
            ViewModel model = store.get(key);
            if (!type.isInstance(model)) {
                // Extras must be the Application here, not androidx's CreationExtras.
                model = ((ViewModelFactory) factoryProducer.invoke()).create(type, (Application) extrasProducer.invoke());
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
