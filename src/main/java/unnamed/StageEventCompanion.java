package unnamed;

/**
 * Companion of StageEvent.
 */
public final class StageEventCompanion {
}
