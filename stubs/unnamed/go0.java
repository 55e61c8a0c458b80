package unnamed;

import android.content.Context;

/**
 * Stand-in under this name for AndroidX's ContextCompat.
 */
public final class go0 {
    private go0() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
