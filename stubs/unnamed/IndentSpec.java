package unnamed;

/**
 * Stand-in for Compose ui-text's TextIndent (first line and rest as packed text units).
 */
public final class IndentSpec {
    public final long firstLine;
    public final long restLine;

    public IndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
