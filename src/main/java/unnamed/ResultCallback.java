/*
 * A one-method callback that takes a LoadResult and returns nothing.
 */
package unnamed;

/**
 * Gets the result of a load.
 */
public interface ResultCallback {
    void invoke(LoadResult result);
}
