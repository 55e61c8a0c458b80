package unnamed;

/**
 * Stand-in for the modifier element that the card puts first (a plain element).
 */
public final class CardElement implements androidx.compose.ui.Modifier {
    public static final CardElement INSTANCE = new CardElement();

    private CardElement() {
    }
}
