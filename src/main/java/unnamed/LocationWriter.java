package unnamed;

/**
 * Writes the chosen location to the location manager, once at a time.
 */
public final class LocationWriter {
    public boolean writing;
    public int writes;

    public final void write() {
        writing = true;
        writes++;
        writing = false;
    }
}
