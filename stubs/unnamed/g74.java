package unnamed;

import androidx.compose.runtime.ComposerImpl;

/**
 * Stand-in under this name for Compose's rememberRipple: one ripple remembered at its place.
 */
public final class g74 {
    private g74() {
    }

    public static b52 c(int defaults, ComposerImpl composer, int changed) {
        Object ripple = composer.rememberedValue();
        if (ripple == EmptySlot.INSTANCE) {
            ripple = new b52();
            composer.updateRememberedValue(ripple);
        }
        return (b52) ripple;
    }
}
