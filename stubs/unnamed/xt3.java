package unnamed;

/**
 * Stand-in under this name for Compose's lookup of the view's window insets holder (x).
 */
public final class xt3 {
    private xt3() {
    }

    /** The insets holder of the view, made once per view. */
    @SuppressWarnings("unchecked")
    public static w76 x(android.view.View view) {
        w76 holder = (w76) w76.x.get(view);
        if (holder == null) {
            holder = new w76();
            w76.x.put(view, holder);
        }
        return holder;
    }
}
