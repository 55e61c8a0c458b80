/*
 * Keeps the application Context in a static field, and get returns null until startup assigns it.
 */
package unnamed;

import android.content.Context;

/**
 * The application context, set when the application starts.
 */
public final class AppContext {
    public static Context context;

    private AppContext() {
    }

    public static Context get() {
        return context;
    }
}
