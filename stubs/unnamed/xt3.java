package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in under this name for Compose helpers: Updater.set (O) and the view's window insets
 * holder (x).
 */
public final class xt3 {
    private xt3() {
    }

    /** Sets the value on the current node when inserting or when it differs from the remembered one. */
    public static void O(nk updater, androidx.compose.runtime.Composer composer, Object value) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, updater);
        }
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
