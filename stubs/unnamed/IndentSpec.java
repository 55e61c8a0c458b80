package unnamed;

/**
 * Stand-in for Compose ui-text's TextIndent (first line and rest as packed text units).
 */
public final class IndentSpec {
    public static final IndentSpec DEFAULT = new IndentSpec(4294967296L, 4294967296L);
    public final long firstLine;
    public final long restLine;

    public IndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
