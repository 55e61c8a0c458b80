/*
 * Flags saying which parts of a landscape context changed in one update.
 */
package unnamed;

/**
 * What changed in a landscape context.
 */
public final class ContextDelta {
    public boolean lightChanged;
    public boolean weatherChanged;
    /**
     * Everything changed, as when the context is set anew.
     */
    public boolean all;
    public boolean demo;
}
