package androidx.fragment.app;

import android.app.Activity;

import unnamed.lr0;
import unnamed.mx5;
import unnamed.nx5;

/**
 * Stand-in for AndroidX's FragmentActivity (an AAR): an activity that fragments attach to, with
 * the store of its view models.
 */
public class FragmentActivity extends Activity {
    private final nx5 viewModelStore = new nx5();

    public final nx5 getViewModelStore() {
        return viewModelStore;
    }

    public final mx5 getDefaultViewModelProviderFactory() {
        return new mx5();
    }

    public final lr0 getDefaultViewModelCreationExtras() {
        return new lr0();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
