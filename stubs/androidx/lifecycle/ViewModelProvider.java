package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.BaseViewModel;

/**
 * Stand-in for AndroidX lifecycle's ViewModelProvider (an AAR), here its Factory and the default
 * NewInstanceFactory, which creates a view model through its constructor without arguments.
 */
public class ViewModelProvider {
    public interface Factory {
        BaseViewModel create(Class<?> modelClass, CreationExtras extras);
    }

    public static class NewInstanceFactory implements Factory {
        @Override
        public BaseViewModel create(Class<?> modelClass, CreationExtras extras) {
            try {
                // The result is cast to BaseViewModel, so a class of another type throws
                // ClassCastException, unlike AndroidX, which returns any ViewModel.
                return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
