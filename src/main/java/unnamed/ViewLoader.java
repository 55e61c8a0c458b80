/*
 * A Runnable built from a view model reference, which it keeps in ref.
 */
package unnamed;

/**
 * Loads the view model that its reference points at.
 */
public final class ViewLoader implements Runnable {
    public final ViewModelRef ref;

    public ViewLoader(ViewModelRef ref, Object continuation) {
        this.ref = ref;
    }

    @Override
    public void run() {
    }
}
