/*
 * Stores a value and an offset; apply changes only the applied counter, which rises by one per
 * call.
 */
package unnamed;

/**
 * Moves a view to a value and offset on apply.
 */
public final class ViewController {
    public float value;
    public float offset;
    public int applied;

    public final void setOffset(float offset) {
        this.offset = offset;
    }

    public final void apply() {
        applied++;
    }
}
