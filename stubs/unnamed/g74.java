package unnamed;

/**
 * Stand-in under this name for Compose's rememberRipple: one ripple remembered at its place.
 */
public final class g74 {
    private g74() {
    }

    public static b52 c(int defaults, wq1 composer, int changed) {
        Object ripple = composer.L();
        if (ripple == EmptySlot.INSTANCE) {
            ripple = new b52();
            composer.h0(ripple);
        }
        return (b52) ripple;
    }
}
