/*
 * Calls finish inside attach, so it ends the moment it starts.
 */
package unnamed;

/**
 * A point of a sequence where the step before it has ended; it ends at once.
 */
public final class SyncStep extends RenderPart {
    @Override
    public void attach() {
        finish();
    }
}
