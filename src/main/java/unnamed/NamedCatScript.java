/*
 * Hands name to NamedTestScript with startFrameIndex 0; force stays false unless set afterwards.
 */
package unnamed;

/**
 * The cat's test pose, from the first frame.
 */
public final class NamedCatScript extends NamedTestScript {
    public NamedCatScript(String name) {
        super(name, 0);
    }
}
