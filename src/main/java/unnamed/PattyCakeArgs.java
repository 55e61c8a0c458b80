/*
 * Holds the three clap sound names that every game shares, and a per-game skipSound flag set at
 * construction.
 */
package unnamed;

/**
 * The sounds of the patty-cake game.
 */
public final class PattyCakeArgs {
    public static final String[] CLAP_SOUNDS = {"village/clap_1", "village/clap_2", "village/clap_3"};

    private PattyCakeArgs() {
    }

    /**
     * Whether a refused game is played without its clap.
     */
    public boolean skipSound;

    public PattyCakeArgs(boolean skipSound) {
        this.skipSound = skipSound;
    }
}
