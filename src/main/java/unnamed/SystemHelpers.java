/*
 * Static one-line wrappers around Android platform calls, each passing its arguments straight
 * through, plus an empty doNothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.os.Trace;
import android.view.View;

import java.util.concurrent.Executor;

public abstract class SystemHelpers {
    public static BlendModeColorFilter createColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void doNothing() {
    }

    public static void setTraceCounter(long value, String name) {
        // The argument order differs: callers pass the value first, while Trace.setCounter takes
        // the counter name first.
        Trace.setCounter(name, value);
    }

    public static boolean bindServiceWith(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // The arguments are reordered for the bindService overload that takes flags and an
        // Executor for connection callbacks, and its boolean result is returned unchanged.
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
