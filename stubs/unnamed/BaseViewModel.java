package unnamed;

/**
 * Stand-in for AndroidX's ViewModel (an AAR): a view's state that outlives the view and is
 * cleared when its owner goes.
 */
public abstract class BaseViewModel {
    final ModelScope scope = new ModelScope();

    public void onCleared() {
    }
}
