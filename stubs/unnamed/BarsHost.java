package unnamed;

/**
 * Stand-in for AndroidX's window insets controller: the soft keyboard controller that shows and
 * hides the keyboard.
 */
public final class BarsHost {
    public final VisibilityToggle toggle;

    public BarsHost(VisibilityToggle toggle) {
        this.toggle = toggle;
    }
}
