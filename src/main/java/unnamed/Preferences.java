/*
 * Two shared preference values, both starting as Boolean.FALSE; listeners attach to the static
 * fields directly.
 */
package unnamed;

/**
 * The village's debug preferences: ignoreActors keeps the actors idle, and
 * showCoordinatesTooltip shows the world coordinates under the pointer.
 */
public final class Preferences {
    public static final PreferenceValue ignoreActors = new PreferenceValue(Boolean.FALSE);
    public static final PreferenceValue showCoordinatesTooltip = new PreferenceValue(Boolean.FALSE);

    private Preferences() {
    }
}
