/*
 * variant indexes ANIMATIONS, so only 0 to 2 are valid; e.g. 1 plays artist/paint_2, and 3 throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

/**
 * Grandpa paints at the easel; variant 2 is the winter picture.
 */
public final class ArtistCommand extends ActorCommand {
    private static final String[] ANIMATIONS = {"artist/paint", "artist/paint_2", "artist/paint_winter"};
    public final int variant;

    public ArtistCommand(int variant) {
        super("artist", ANIMATIONS[variant]);
        this.variant = variant;
    }
}
