/*
 * Hands the parts array unchanged to ScriptGroup, which does the running.
 */
package unnamed;

/**
 * Runs its parts together, as its children on its owner; ends when all have ended.
 */
public final class ParallelActions extends ScriptGroup {
    public ParallelActions(RenderPart[] parts) {
        super(parts);
    }
}
