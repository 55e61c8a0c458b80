/*
 * A mutable float rectangle whose x, y, width and height each live in a BoundedValue. Each value
 * has a FlagSetter that carries this rectangle and the property's index, 0 to 3. Every getter and
 * setter goes through its property's BoundedValue, and setValue is keyed by the matching entry of
 * PROPERTIES. set and copyFrom write all four values and then notify listeners once if dirty is
 * true. multiplied and divided return scaled copies and leave this rectangle unchanged.
 */
package unnamed;

public class Rectangle {
    /**
     * Builds the four properties and then copies the other rectangle's values through the setters.
     * Unlike set, it never checks dirty or dispatches.
     */
    public Rectangle(Rectangle copy) {
        this.listeners = new EventSignal(false);
        FlagSetter xSetter = new FlagSetter(this, 0);
        BoundsHolder xHolder = new BoundsHolder(0, xSetter);
        BoundedValue xValue = new BoundedValue(12, 0.0f, xHolder);
        this.xProp = xValue;
        FlagSetter ySetter = new FlagSetter(this, 1);
        BoundsHolder yHolder = new BoundsHolder(0, ySetter);
        BoundedValue yValue = new BoundedValue(12, 0.0f, yHolder);
        this.yProp = yValue;
        FlagSetter widthSetter = new FlagSetter(this, 2);
        BoundsHolder widthHolder = new BoundsHolder(0, widthSetter);
        BoundedValue widthValue = new BoundedValue(12, 0.0f, widthHolder);
        this.widthProp = widthValue;
        FlagSetter heightSetter = new FlagSetter(this, 3);
        BoundsHolder heightHolder = new BoundsHolder(0, heightSetter);
        BoundedValue heightValue = new BoundedValue(12, 0.0f, heightHolder);
        this.heightProp = heightValue;
        this.setX(copy.getX());
        this.setY(copy.getY());
        this.setWidth(copy.getWidth());
        this.setHeight(copy.getHeight());
    }

    public final BoundedValue xProp;
    public final BoundedValue yProp;
    public final BoundedValue widthProp;
    public final BoundedValue heightProp;
    /**
     * Read and cleared only in set and copyFrom.
     */
    public boolean dirty;
    public final EventSignal listeners;
    /**
     * The entries are ordered x, y, width, height, and the accessors rely on that order by using
     * indices 0 to 3.
     */
    public static final PropertyAccessor[] PROPERTIES;

    static {
        PROPERTIES = new PropertyAccessor[]{
                new PropertyRef(Rectangle.class, "x", "getX()F", 0),
                new PropertyRef(Rectangle.class, "y", "getY()F", 0),
                new PropertyRef(Rectangle.class, "width", "getWidth()F", 0),
                new PropertyRef(Rectangle.class, "height", "getHeight()F", 0)};
    }

    /**
     * All four edges count as inside. For example, (0, 0, 10, 5) contains (10, 5) but not (10.1,
     * 5). With a negative width or height no point passes.
     */
    public final boolean contains(float otherX, float otherY) {
        if (this.getX() <= otherX && this.getY() <= otherY) {
            float left = this.getX();
            if (otherX <= this.getWidth() + left) {
                float top = this.getY();
                if (otherY <= this.getHeight() + top) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * x, y and width may differ by up to 0.001 inclusive, but height must differ by strictly less
     * than 0.001.
     */
    public final boolean equalsWithin(Rectangle other) {
        if (Math.abs(this.getX() - other.getX()) > 0.001) return false;
        if (Math.abs(this.getY() - other.getY()) > 0.001) return false;
        if (Math.abs(this.getWidth() - other.getWidth()) > 0.001) return false;
        return Math.abs(this.getHeight() - other.getHeight()) < 0.001;
    }

    public final float getBottom() {
        // For example, y = 2 with height 3 gives 5.
        return this.getY() + this.getHeight();
    }

    public float getHeight() {
        PropertyAccessor property = PROPERTIES[3];
        BoundedValue f = this.heightProp;
        // Unboxes the stored value as a Number; a value of any other type would throw
        // ClassCastException.
        return ((Number) f.value).floatValue();
    }

    public final float getRight() {
        return this.getX() + this.getWidth();
    }

    public float getWidth() {
        PropertyAccessor property = PROPERTIES[2];
        BoundedValue f = this.widthProp;
        return ((Number) f.value).floatValue();
    }

    public float getX() {
        PropertyAccessor property = PROPERTIES[0];
        BoundedValue f = this.xProp;
        return ((Number) f.value).floatValue();
    }

    public float getY() {
        PropertyAccessor property = PROPERTIES[1];
        BoundedValue f = this.yProp;
        return ((Number) f.value).floatValue();
    }

    /**
     * The dirty flag is cleared before dispatch, so a listener that reads it sees false. With four
     * changed values, listeners still fire only once.
     */
    public final void set(Rectangle other) {
        this.setX(other.getX());
        this.setY(other.getY());
        this.setWidth(other.getWidth());
        this.setHeight(other.getHeight());
        if (this.dirty) {
            this.dirty = false;
            this.listeners.dispatch(this);
        }
    }

    public final void copyFrom(Rectangle other) {
        this.setX(other.getX());
        this.setY(other.getY());
        this.setWidth(other.getWidth());
        this.setHeight(other.getHeight());
        if (this.dirty) {
            this.dirty = false;
            this.listeners.dispatch(this);
        }
    }

    public void setHeight(float h) {
        PropertyAccessor property = PROPERTIES[3];
        Float boxed = h;
        // The setters box the float and key the write with the same PROPERTIES entry that the
        // getter uses.
        this.heightProp.setValue(property, boxed);
    }

    public void setWidth(float w) {
        PropertyAccessor property = PROPERTIES[2];
        Float boxed = w;
        this.widthProp.setValue(property, boxed);
    }

    public void setX(float x) {
        PropertyAccessor property = PROPERTIES[0];
        Float boxed = x;
        this.xProp.setValue(property, boxed);
    }

    public void setY(float y) {
        PropertyAccessor property = PROPERTIES[1];
        Float boxed = y;
        this.yProp.setValue(property, boxed);
    }

    /**
     * For example, (1, 2, 3, 4) multiplied by 2 gives a new (2, 4, 6, 8), while this rectangle
     * keeps its values.
     */
    public final Rectangle multiplied(float factor) {
        Rectangle rectangle = new Rectangle(this);
        rectangle.setX(rectangle.getX() * factor);
        rectangle.setY(rectangle.getY() * factor);
        rectangle.setWidth(rectangle.getWidth() * factor);
        rectangle.setHeight(rectangle.getHeight() * factor);
        return rectangle;
    }

    /**
     * A divisor of 0 follows float rules rather than throwing: a value of 0 becomes NaN and a
     * positive value becomes Infinity.
     */
    public final Rectangle divided(float divisor) {
        Rectangle rectangle = new Rectangle(this);
        rectangle.setX(rectangle.getX() / divisor);
        rectangle.setY(rectangle.getY() / divisor);
        rectangle.setWidth(rectangle.getWidth() / divisor);
        rectangle.setHeight(rectangle.getHeight() / divisor);
        return rectangle;
    }

    @Override
    public final String toString() {
        float x = this.getX();
        float y = this.getY();
        float w = this.getWidth();
        float h = this.getHeight();
        // For example, this gives "x=1.0, y=2.0, width=3.0, height=4.0".
        return "x=" + x + ", y=" + y + ", width=" + w + ", height=" + h;
    }

    /**
     * All four values start at 0.0, and listeners starts with no subscribers.
     */
    public Rectangle() {
        FlagSetter xSetter = new FlagSetter(this, 0);
        BoundsHolder xHolder = new BoundsHolder(0, xSetter);
        BoundedValue xValue = new BoundedValue(12, 0.0f, xHolder);
        this.xProp = xValue;
        FlagSetter ySetter = new FlagSetter(this, 1);
        BoundsHolder yHolder = new BoundsHolder(0, ySetter);
        BoundedValue yValue = new BoundedValue(12, 0.0f, yHolder);
        this.yProp = yValue;
        FlagSetter widthSetter = new FlagSetter(this, 2);
        BoundsHolder widthHolder = new BoundsHolder(0, widthSetter);
        BoundedValue widthValue = new BoundedValue(12, 0.0f, widthHolder);
        this.widthProp = widthValue;
        FlagSetter heightSetter = new FlagSetter(this, 3);
        BoundsHolder heightHolder = new BoundsHolder(0, heightSetter);
        BoundedValue heightValue = new BoundedValue(12, 0.0f, heightHolder);
        this.heightProp = heightValue;
        EventSignal eventSignal = new EventSignal(false);
        this.listeners = eventSignal;
    }

    public Rectangle(float x, float y, float width, float height) {
        FlagSetter xSetter = new FlagSetter(this, 0);
        BoundsHolder xHolder = new BoundsHolder(0, xSetter);
        BoundedValue xValue = new BoundedValue(12, 0.0f, xHolder);
        this.xProp = xValue;
        FlagSetter ySetter = new FlagSetter(this, 1);
        BoundsHolder yHolder = new BoundsHolder(0, ySetter);
        BoundedValue yValue = new BoundedValue(12, 0.0f, yHolder);
        this.yProp = yValue;
        FlagSetter widthSetter = new FlagSetter(this, 2);
        BoundsHolder widthHolder = new BoundsHolder(0, widthSetter);
        BoundedValue widthValue = new BoundedValue(12, 0.0f, widthHolder);
        this.widthProp = widthValue;
        FlagSetter heightSetter = new FlagSetter(this, 3);
        BoundsHolder heightHolder = new BoundsHolder(0, heightSetter);
        BoundedValue heightValue = new BoundedValue(12, 0.0f, heightHolder);
        this.heightProp = heightValue;
        EventSignal eventSignal = new EventSignal(false);
        this.listeners = eventSignal;
        // The values are assigned only after listeners exists, through the same setters that later
        // updates use.
        this.setX(x);
        this.setY(y);
        this.setWidth(width);
        this.setHeight(height);
    }

    /**
     * Grows the rectangle by the amount on every side (shrinks it when negative).
     */
    public final void expandBy(float amount) {
        // For example, (0, 0, 10, 10) expanded by 2 becomes (-2, -2, 14, 14). A negative amount
        // larger than half the size gives a negative width, so 2 shrunk by 2 becomes -2.
        setX(getX() - amount);
        setY(getY() - amount);
        setWidth(getWidth() + 2.0f * amount);
        setHeight(getHeight() + 2.0f * amount);
    }
}
