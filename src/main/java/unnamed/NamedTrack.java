/*
 * Hands only the name to BaseTrack, with both of its boolean options switched off.
 */
package unnamed;

/**
 * Plays the named animation once; defaults is the mask of the call's defaulted arguments.
 */
public final class NamedTrack extends BaseTrack {
    public NamedTrack(String animName, int defaults) {
        super(animName, false, false);
    }
}
