package unnamed;

/**
 * Stand-in for AndroidX lifecycle's viewModelScope (an AAR): the one scope of each view model.
 */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static ModelScope viewModelScope(Object viewModel) {
        // Only a BaseViewModel works here, and its scope field is returned as it is; AndroidX
        // instead creates the scope on first use and cancels it when the view model is cleared.
        return ((BaseViewModel) viewModel).scope;
    }
}
