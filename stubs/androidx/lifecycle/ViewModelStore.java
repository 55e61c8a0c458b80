package androidx.lifecycle;

import java.util.HashMap;

import unnamed.BaseViewModel;

/**
 * Stand-in for AndroidX lifecycle's ViewModelStore (an AAR): the view models of one owner by key,
 * cleared when the owner goes for good.
 */
public final class ViewModelStore {
    private final HashMap<String, BaseViewModel> viewModels = new HashMap<>();

    public final BaseViewModel get(String key) {
        return viewModels.get(key);
    }

    public final void put(String key, BaseViewModel viewModel) {
        // A view model replaced here is not cleared, unlike AndroidX, whose put clears the one it
        // replaces.
        viewModels.put(key, viewModel);
    }

    public final void clear() {
        for (BaseViewModel viewModel : viewModels.values()) {
            viewModel.onCleared();
        }
        viewModels.clear();
    }
}
