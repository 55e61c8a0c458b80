package unnamed;

/**
 * The attributes that ViewAttributes reads (the Motion styleable).
 */
public final class Styleable {
    public static final int[] ATTRIBUTES = yo.app.R.styleable.Motion;

    private Styleable() {
    }
}
