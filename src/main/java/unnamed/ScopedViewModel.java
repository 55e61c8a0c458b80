/*
 * Sends onCleared to the abstract onDispose that subclasses implement, and exposes the scope that
 * ViewModelScopes gives for this model.
 */
package unnamed;

public abstract class ScopedViewModel extends BaseViewModel {
    @Override
    public void onCleared() {
        onDispose();
    }

    public abstract void onDispose();

    public final ModelScope get_viewModelScope() {
        return ViewModelScopes.viewModelScope(this);
    }
}
