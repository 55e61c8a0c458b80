package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in under this name for AndroidX lifecycle's ViewModelProvider (an AAR): y gives the view
 * model stored under a key, created by the factory the first time.
 */
public final class b7 {
    private final nx5 store;
    private final mx5 factory;
    private final lr0 extras;

    public b7(nx5 store, mx5 factory, lr0 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final BaseViewModel y(KClass modelClass, String key) {
        BaseViewModel viewModel = store.get(key);
        if (!JvmClassMappingKt.getJavaClass(modelClass).isInstance(viewModel)) {
            viewModel = factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
            store.put(key, viewModel);
        }
        return viewModel;
    }
}
