/*
 * Both lists start empty and, being arrays, are replaced rather than grown.
 */
package unnamed;

/**
 * Which of an actor's animations play on its main track (primary) and which only over it
 * (secondary).
 */
public final class AnimationFilter {
    public String[] primaryNames = new String[0];
    public String[] secondaryNames = new String[0];
}
