/*
 * Static switches: enabled starts false, and showPivot is an observable that starts false.
 */
package unnamed;

/**
 * Developer switches; all off in this build.
 */
public final class DebugFlags {
    public static boolean enabled;
    public static final ObservableValue showPivot = new ObservableValue(Boolean.FALSE);

    private DebugFlags() {
    }
}
