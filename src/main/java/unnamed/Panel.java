/*
 * Only the dirty flag lives here; other code sets and clears it.
 */
package unnamed;

/**
 * A panel drawn again when dirty.
 */
public final class Panel {
    public boolean dirty;
}
