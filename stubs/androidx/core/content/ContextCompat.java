package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for AndroidX core's ContextCompat (an AAR).
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
