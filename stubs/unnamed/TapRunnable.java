package unnamed;

/**
 * Stand-in for AppCompat's forwarding listener runnables: 0 keeps the parent from taking the
 * gesture, 1 is the long press.
 */
public final class TapRunnable implements Runnable {
    public final ForwardingTouchListener listener;
    public final int kind;

    public TapRunnable(ForwardingTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // The parent is not null-checked here, unlike AppCompat, which skips a null parent.
            listener.sourceView.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            listener.cancelPendingRunnables();
            if (listener.sourceView.isEnabled() && listener.tryStartForwarding()) {
                listener.forwarding = true;
            }
        }
    }
}
