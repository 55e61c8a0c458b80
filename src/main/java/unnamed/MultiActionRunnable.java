/*
 * Runs one fixed action on target, chosen by mode. Any mode other than 23 makes run do nothing,
 * and mode 23 needs target to be a LocationItemHolder.
 */
package unnamed;

/**
 * A runnable whose action is selected by mode; 23 shows the location row as dragged.
 */
public final class MultiActionRunnable implements Runnable {
    private final Object target;
    private final int mode;

    public MultiActionRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 23) {
            ((LocationItemHolder) target).itemView.setActivated(true);
        }
    }
}
