/*
 * Holds the heap object given at construction; manureParams is the constant string "manure".
 */
package unnamed;

/**
 * An animal that leaves manure; manure is the heap it leaves.
 */
public final class ManureSource {
    public static final String manureParams = "manure";
    public final PhysicalObject manure;

    public ManureSource(PhysicalObject manure) {
        this.manure = manure;
    }
}
