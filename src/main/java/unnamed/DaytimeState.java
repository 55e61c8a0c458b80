/*
 * Asks the astro helper for the sun's elevation at the current local time on every call; an
 * elevation of exactly zero counts as not daytime.
 */
package unnamed;

import java.util.Calendar;

/**
 * Whether it is day now: the sun above the horizon by the local clock.
 */
public final class DaytimeState {
    public boolean isDaytime() {
        return LandscapeContext.Astro.sunElevation(Calendar.getInstance()) > 0.0f;
    }
}
