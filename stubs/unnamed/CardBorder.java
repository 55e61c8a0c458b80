package unnamed;

/**
 * Stand-in for the card's border: a solid colour (ARGB).
 */
public final class CardBorder {
    public final long color;

    public CardBorder(long color) {
        this.color = color;
    }
}
