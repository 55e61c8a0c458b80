package unnamed;

/**
 * Stand-in for AndroidX's WindowInsetsControllerCompat implementation base.
 */
public abstract class BaseBarsController {
    public abstract void show();

    public abstract void hide();

    public abstract boolean isLightStatusBar();

    public abstract void setLightStatusBar(boolean light);
}
