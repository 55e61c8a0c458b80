package unnamed;

/**
 * The tree actor's shared values.
 */
public final class TreeActorCompanion {
}
