package unnamed;

/**
 * Stand-in for Compose's owner: the callbacks it runs once the changes of a frame are applied.
 */
public final class ComposeOwner {
    public final CallbackList pendingCallbacks = new CallbackList();

    public void onEndApply() {
        Object[] callbacks = pendingCallbacks.toArray();
        pendingCallbacks.clear();
        for (Object callback : callbacks) {
            ((Task) callback).invoke();
        }
    }
}
