/*
 * Base class holding one flag and one hook; LocationController sets writing around its
 * selectLocation call.
 */
package unnamed;

/**
 * A screen's part that writes the user's location to the location manager; writing is set while
 * it does, so the change that its own write makes is skipped. write() takes a change that was made
 * elsewhere.
 */
public abstract class LocationWriter {
    public boolean writing;

    public abstract void write();
}
