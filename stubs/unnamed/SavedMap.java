package unnamed;

/**
 * Stand-in for Compose runtime-saveable's restored map of saved values.
 */
public final class SavedMap {
    public final java.util.Map values;

    public SavedMap(java.util.Map values) {
        this.values = values;
    }
}
