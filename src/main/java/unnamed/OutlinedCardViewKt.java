/*
 * Gives the outlined card its fill colour and a modifier element that records the border, fill and
 * radius used to draw the outline.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The outlined card's helpers that its body calls.
 */
public final class OutlinedCardViewKt {
    private OutlinedCardViewKt() {
    }

    /** The card's fill colour; the border width does not change it. */
    public static long resolveFillColor(long fillColor, float borderWidth, Composer composer) {
        return fillColor;
    }

    /** The modifier, then the card's outline: border brush, fill colour and corner radius in pixels. */
    public static Modifier outline(Modifier modifier, CardBorder border, long fillColor, float radius) {
        // then appends the outline after the incoming modifier, so the elements already in the
        // chain come before it.
        return modifier.then(new Outline(border, fillColor, radius));
    }

    /**
     * Holds the outline's values in final fields; this class does no drawing itself.
     */
    public static final class Outline implements Modifier {
        public final CardBorder border;
        public final long fillColor;
        public final float radius;

        public Outline(CardBorder border, long fillColor, float radius) {
            this.border = border;
            this.fillColor = fillColor;
            this.radius = radius;
        }
    }
}
