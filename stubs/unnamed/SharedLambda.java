package unnamed;

/**
 * Stand-in for a second merged lambda class of the text savers' save functions, whose bodies the first
 * commit does not hold.
 */
public final class SharedLambda {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }
}
