/*
 * Stores the name given at construction and nothing else.
 */
package unnamed;

/**
 * An audio channel of a landscape view, whose players it makes.
 */
public final class SoundManager {
    public final String name;

    public SoundManager(String name) {
        this.name = name;
    }
}
