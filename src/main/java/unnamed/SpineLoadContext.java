/*
 * Holds one mutable flag, false until something sets it.
 */
package unnamed;

/**
 * What a spine object load reports to.
 */
public final class SpineLoadContext {
    public boolean loaded;
}
