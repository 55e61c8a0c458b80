/*
 * Lets a drag that starts on a source view carry on inside a popup list. Before forwarding starts,
 * onTouch posts tap and long-press runnables on DOWN and cancels them on UP or CANCEL. Once the
 * active pointer moves out of the view's bounds plus touch slop, it asks the subclass through
 * tryStartForwarding to begin. While forwarding, each event is copied, moved into the list's
 * coordinates and handed to the list. Forwarding ends when the list refuses an event, on UP or
 * CANCEL, or on detach, and the forwarding flag and activePointerId carry this state between
 * calls.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Pointer the gesture follows, taken from the DOWN event; it is set to -1 on detach.
     */
    public int activePointerId;
    public boolean forwarding;
    /**
     * Scratch array reused for the screen positions of every forwarded event, so no array is
     * allocated per event.
     */
    public final int[] locationInWindow = new int[2];
    /**
     * Delay for the second runnable: the mean of the system tap and long-press timeouts, so 100
     * and 400 ms would give 250 ms.
     */
    public final int longPressTimeout;
    public TapRunnable longPressRunnable;
    public final View sourceView;
    public TapRunnable tapRunnable;
    public final int tapTimeout;
    public final float touchSlop;

    /**
     * Removes from the source view's queue whichever of the two runnables has been created, so
     * neither fires after the gesture ends or leaves the view.
     */
    public final void cancelPendingRunnables() {
        TapRunnable pendingTap;
        TapRunnable runnable = this.longPressRunnable;
        View view = this.sourceView;
        if (runnable != null) {
            view.removeCallbacks(runnable);
        }
        if (!(this.tapRunnable == null || (pendingTap = this.tapRunnable) == null)) {
            view.removeCallbacks(pendingTap);
        }
    }

    public abstract PopupController getPopup();

    /**
     * dismiss is called only when a popup exists and is showing, and both branches return true, so
     * in onTouch forwarding ends exactly when the list stops taking the gesture.
     */
    public boolean dismissPopup() {
        PopupController popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return true;
        }
        popup.dismiss();
        return true;
    }

    public abstract boolean tryStartForwarding();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean nowForwarding;
        boolean wasForwarding = this.forwarding;
        View src = this.sourceView;
        if (wasForwarding) {
            boolean keepForwarding = false;
            PopupController popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupListView listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // The event is copied without history so the caller's event stays untouched;
                    // the copy is recycled as soon as the list has used it.
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    int[] screenLocation = this.locationInWindow;
                    // Converts source-local coordinates to list-local ones: add the source's
                    // screen position, then subtract the list's. With the source at (100, 200),
                    // the list at (80, 300) and a touch at (10, 5), this gives (110, 205), then
                    // (30, -95).
                    src.getLocationOnScreen(screenLocation);
                    obtainNoHistory.offsetLocation((float) screenLocation[0], (float) screenLocation[1]);
                    listView.getLocationOnScreen(screenLocation);
                    obtainNoHistory.offsetLocation((float) (-screenLocation[0]), (float) (-screenLocation[1]));
                    boolean forwardTouch = listView.forwardTouch(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // UP and CANCEL end forwarding even when the list accepted the event.
                    if (forwardTouch && actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
                        keepForwarding = true;
                    }
                }
            }
            // Once the popup stops taking the gesture, forwarding ends unless dismissing fails
            nowForwarding = keepForwarding || !dismissPopup();
        } else {
            nowForwarding = false;
            // A disabled source view starts nothing, and the event is not consumed.
            if (src.isEnabled()) {
                int actionMasked = motionEvent.getActionMasked();
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        this.activePointerId = motionEvent.getPointerId(0);
                        TapRunnable pendingTap = this.tapRunnable;
                        // Each runnable is created once and reused, so the next DOWN posts the
                        // same instance again.
                        if (pendingTap == null) {
                            pendingTap = new TapRunnable(this, 0);
                            this.tapRunnable = pendingTap;
                        }
                        src.postDelayed(pendingTap, (long) this.tapTimeout);
                        TapRunnable pendingLongPress = this.longPressRunnable;
                        if (pendingLongPress == null) {
                            pendingLongPress = new TapRunnable(this, 1);
                            this.longPressRunnable = pendingLongPress;
                        }
                        src.postDelayed(pendingLongPress, (long) this.longPressTimeout);
                        break;
                    case MotionEvent.ACTION_UP:
                        cancelPendingRunnables();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // findPointerIndex returns -1 when the tracked pointer is no longer in the
                        // event, and the move is then ignored.
                        int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                        if (findPointerIndex >= 0) {
                            float x = motionEvent.getX(findPointerIndex);
                            float y = motionEvent.getY(findPointerIndex);
                            float slop = this.touchSlop;
                            float negativeSlop = -slop;
                            // The slop widens the view's box on every side: with width 100 and
                            // slop 8, x must be at least -8 and below 108 to count as inside.
                            if (!(x >= negativeSlop) || !(y >= negativeSlop) || !(x < ((float) (src.getRight() - src.getLeft())) + slop) || !(y < ((float) (src.getBottom() - src.getTop())) + slop)) {
                                cancelPendingRunnables();
                                // Stops the parent from intercepting the rest of the gesture,
                                // which now goes to the popup.
                                src.getParent().requestDisallowInterceptTouchEvent(true);
                                if (tryStartForwarding()) {
                                    nowForwarding = true;
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        cancelPendingRunnables();
                        break;
                }
            }
            if (nowForwarding) {
                // Cancel the source view's own gesture handling
                long uptimeMillis = SystemClock.uptimeMillis();
                // A synthetic ACTION_CANCEL at (0, 0) ends whatever the view started on DOWN.
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                src.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        this.forwarding = nowForwarding;
        // Also returns true for the event that ends forwarding, because wasForwarding holds the
        // previous state.
        return nowForwarding || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching ends any forwarding, clears the pointer and removes the pending tap runnable
        // from the view's queue.
        this.forwarding = false;
        this.activePointerId = -1;
        TapRunnable pendingTap = this.tapRunnable;
        if (pendingTap != null) {
            this.sourceView.removeCallbacks(pendingTap);
        }
    }

    /**
     * Makes the source view long-clickable and registers this listener for attach events; the slop
     * is scaled for the view's display.
     */
    public ForwardingTouchListener(View view) {
        this.sourceView = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = (float) ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int systemTapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = systemTapTimeout;
        this.longPressTimeout = (systemTapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }
}
