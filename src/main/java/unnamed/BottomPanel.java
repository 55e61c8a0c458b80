/*
 * Holds a ready flag and counts refresh calls; refresh changes nothing else.
 */
package unnamed;

/**
 * The panel at the bottom of the screen; refreshed until it is ready.
 */
public final class BottomPanel {
    public boolean ready;
    public int refreshCount;

    public final void refresh() {
        refreshCount++;
    }
}
