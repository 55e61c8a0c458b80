package unnamed;

/**
 * Stand-in for Compose's PathNode; the argument is the default mask of isCurve and isQuad (both
 * false).
 */
public abstract class PathCommand {
    /**
     * The mask is ignored; no isCurve or isQuad values are kept, unlike PathNode.
     */
    public PathCommand(int defaults) {
    }
}
