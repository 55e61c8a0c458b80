/*
 * Single shared instance whose one method stops system force-dark from recoloring a given view, by
 * delegating to SystemHelpers.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {
    public static final ForceDarkHelper instance = new ForceDarkHelper();

    public final void disableForceDark(View view) {
        SystemHelpers.disableForceDark(view);
    }
}
