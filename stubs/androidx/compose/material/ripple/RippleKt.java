package androidx.compose.material.ripple;

import androidx.compose.runtime.ComposerImpl;

import unnamed.EmptySlot;

/**
 * Stand-in for Compose's rememberRipple: one ripple remembered at its place.
 */
public final class RippleKt {
    private RippleKt() {
    }

    public static Ripple rememberRipple(int defaults, ComposerImpl composer, int changed) {
        // Nothing keys the ripple here, unlike Compose, which keys it on bounded, radius and
        // color.
        Object ripple = composer.rememberedValue();
        if (ripple == EmptySlot.INSTANCE) {
            ripple = new Ripple();
            composer.updateRememberedValue(ripple);
        }
        return (Ripple) ripple;
    }
}
