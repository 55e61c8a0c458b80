package unnamed;

/**
 * Stand-in for kotlinx.serialization's WriteMode; ENTRIES counts the modes.
 */
public enum StructureMode {
    OBJ, LIST, MAP, POLY_OBJ;

    public static final Entries ENTRIES = new Entries();

    public static final class Entries {
        public int count() {
            return values().length;
        }
    }
}
