/*
 * Adds each update's milliseconds to elapsedMs and finishes once the total reaches seconds times
 * 1000.
 */
package unnamed;

/**
 * A pause of that many seconds, the actor doing nothing new; then it ends.
 */
public final class PauseAction extends RenderPart {
    public final int seconds;
    private long elapsedMs;

    public PauseAction(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public void attach() {
        // Zero or negative pauses finish here, before any update.
        if (seconds <= 0) {
            finish();
        }
    }

    @Override
    public void update(long delta) {
        elapsedMs += delta;
        // 1000L makes the product a long, so a large seconds value cannot overflow int.
        if (elapsedMs >= seconds * 1000L) {
            finish();
        }
    }
}
