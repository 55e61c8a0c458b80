package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for AndroidX's FragmentActivity (an AAR): an activity that fragments attach to, with
 * the store of its view models.
 */
public class FragmentActivity extends Activity {
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Always a NewInstanceFactory, unlike AndroidX, whose activity gives a
        // SavedStateViewModelFactory.
        return new ViewModelProvider.NewInstanceFactory();
    }

    public final CreationExtras getDefaultViewModelCreationExtras() {
        return new CreationExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
