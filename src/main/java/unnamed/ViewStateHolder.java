/*
 * Bundles one ViewState, one ViewController and one PendingUpdate; each is created with the holder
 * and never replaced, so references to them stay valid.
 */
package unnamed;

/**
 * Holds a view state and applies it to its view controller on updates.
 */
public final class ViewStateHolder {
    public final ViewState state = new ViewState();
    public final ViewController controller = new ViewController();
    private final PendingUpdate pending = new PendingUpdate();

    public final PendingUpdate getPending() {
        return pending;
    }
}
