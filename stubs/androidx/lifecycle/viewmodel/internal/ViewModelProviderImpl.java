package androidx.lifecycle.viewmodel.internal;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import unnamed.BaseViewModel;

/**
 * Stand-in for AndroidX lifecycle's ViewModelProviderImpl (an AAR), the body of ViewModelProvider:
 * getViewModel gives the view model stored under a key, created by the factory the first time.
 */
public final class ViewModelProviderImpl {
    private final ViewModelStore store;
    private final ViewModelProvider.Factory factory;
    private final CreationExtras extras;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final BaseViewModel getViewModel(KClass modelClass, String key) {
        BaseViewModel viewModel = store.get(key);
        if (!JvmClassMappingKt.getJavaClass(modelClass).isInstance(viewModel)) {
            viewModel = factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
            // A stored model of another class is overwritten without onCleared, as this stub's
            // store does not clear on put the way AndroidX's does.
            store.put(key, viewModel);
        }
        return viewModel;
    }
}
