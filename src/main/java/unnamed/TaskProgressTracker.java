/*
 * Holds the latest progress counts exactly as given; for example, progress(3, 10) means three of
 * ten units.
 */
package unnamed;

/**
 * Follows the progress of a master task.
 */
public final class TaskProgressTracker {
    public ProgressTask masterTask;
    public int units;
    /**
     * progress overwrites both counts without checking that units stays within totalUnits.
     */
    public int totalUnits;

    public ProgressTask getMasterTask() {
        return masterTask;
    }

    public void progress(int units, int totalUnits) {
        this.units = units;
        this.totalUnits = totalUnits;
    }
}
