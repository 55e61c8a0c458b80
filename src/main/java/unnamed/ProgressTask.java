/*
 * A base task that exposes units done and total units; subclasses set both fields.
 */
package unnamed;

/**
 * A task that counts its work in units.
 */
public abstract class ProgressTask extends BaseTask {
    protected int units;
    protected int totalUnits;

    public final int getUnits() {
        return units;
    }

    public final int getTotalUnits() {
        return totalUnits;
    }
}
