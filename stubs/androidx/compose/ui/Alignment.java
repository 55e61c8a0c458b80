package androidx.compose.ui;

/**
 * Stand-in for Compose's Alignment: horizontal and vertical bias from -1 to 1; its companion gives
 * TopStart.
 */
public final class Alignment {
    public static final Companion Companion = new Companion();
    public final float horizontal;
    public final float vertical;

    public Alignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static final class Companion {
        /**
         * Only TopStart here; Compose's companion has eight more and the one-axis alignments.
         */
        private static final Alignment TopStart = new Alignment(-1f, -1f);

        private Companion() {
        }

        public Alignment getTopStart() {
            return TopStart;
        }
    }
}
