/*
 * A landscape part named sledTrack, built with 0 as its second argument.
 */
package unnamed;

/**
 * The sled track in the snow.
 */
public final class SledTrack extends LandscapePart {

    public SledTrack() {
        super("sledTrack", 0);
    }
}
