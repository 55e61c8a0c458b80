package unnamed;

/**
 * Snow angels: who makes them, and the side (sign) the imprint faces.
 */
public final class SnowAngels {
    public final LandscapeMan character;
    public final int direction;

    public SnowAngels(LandscapeMan character, int direction) {
        this.character = character;
        this.direction = direction;
    }
}
