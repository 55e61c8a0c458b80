/*
 * A render part that, on attach, calls its callback with itself and then finishes at once, before
 * any update.
 */
package unnamed;

/**
 * A step that calls its callback with itself and ends.
 */
public final class CallbackStep extends RenderPart {
    public final SingleArgCallback callback;

    public CallbackStep(SingleArgCallback callback) {
        this.callback = callback;
    }

    @Override
    public void attach() {
        // The callback runs first, so it sees the step before finish() is called.
        callback.invoke(this);
        finish();
    }
}
