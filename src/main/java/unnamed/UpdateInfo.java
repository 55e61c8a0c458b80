/*
 * A plain mutable record that an update fills with its outcome.
 */
package unnamed;

/**
 * What an update did: whether it changed the state, was forced, and its data.
 */
public final class UpdateInfo {
    public boolean changed;
    public boolean forced;
    public Object data;
}
