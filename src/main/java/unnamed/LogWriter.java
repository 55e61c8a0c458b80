/*
 * Writes a line under the tag "yo". The priority is the level's index in "VDIWE" plus VERBOSE (2):
 * "W" at index 3 gives WARN (5), while an unknown level gives -1 + 2 = 1, which is below VERBOSE
 * and so becomes INFO.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log writer: a line goes to the Android log at its level ("V", "D", "I", "W", "E"),
 * any other level as info.
 */
public final class LogWriter {
    private LogWriter() {
    }

    public static void write(String level, String message) {
        int priority = "VDIWE".indexOf(level) + Log.VERBOSE;
        Log.println(priority < Log.VERBOSE ? Log.INFO : priority, "yo", message);
    }
}
