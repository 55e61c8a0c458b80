/*
 * A mutable holder of a byte array; the constructor stores the array it is given rather than a
 * copy.
 */
package unnamed;

/**
 * The bytes of a file being loaded.
 */
public final class DataHolder {
    public byte[] bytes;

    public DataHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
