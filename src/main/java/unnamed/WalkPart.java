/*
 * A WalkRequest with every field left at its default.
 */
package unnamed;

/**
 * A walk of a scene's actor; defaults and unused are the call's defaulted arguments.
 */
public final class WalkPart extends WalkRequest {
    public WalkPart(int defaults, char unused) {
    }
}
