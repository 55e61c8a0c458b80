/*
 * Pairs the character making the angels with the direction they face; both are fixed at
 * construction.
 */
package unnamed;

/**
 * Snow angels: who makes them, and the direction they face; the imprint, lying on its back,
 * faces the other way.
 */
public final class SnowAngels {
    public final LandscapeMan character;
    public final int direction;

    public SnowAngels(LandscapeMan character, int direction) {
        this.character = character;
        this.direction = direction;
    }
}
