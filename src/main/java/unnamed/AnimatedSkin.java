/*
 * PROPERTIES holds references to alpha and isVisible; visibleProperty starts true, and its
 * BoundsHolder callback passes values to setVisible, which shows or hides the skin.
 */
package unnamed;

/**
 * A control skin whose visibility its owner sets through visibleProperty.
 */
public class AnimatedSkin extends BaseContainer {
    public static final PropertyAccessor[] PROPERTIES = new PropertyAccessor[]{
            new PropertyRef(AnimatedSkin.class, "alpha", "getAlpha()F", 0),
            new PropertyRef(AnimatedSkin.class, "isVisible", "isVisible()Z", 0)};
    public float alpha = 1.0f;
    public final BoundedValue visibleProperty = new BoundedValue(12, Boolean.TRUE,
            new BoundsHolder(0, value -> {
                setVisible((Boolean) value);
                return kotlin.Unit.INSTANCE;
            }));

    public void update() {
    }
}
