package yo.lib.mp.model;

import java.util.HashMap;

import unnamed.BaseTask;
import unnamed.LogSink;

/**
 * Stand-in for the remote config service: holds the values it fetched, none here, so each
 * caller falls back to its own default. The service publishes no values for the app unless a
 * test puts some in published; a fetch copies them and logs through logSink.
 */
public final class RemoteConfig {
    public static final HashMap<String, String> published = new HashMap<>();
    public static LogSink logSink;
    public final HashMap<String, String> values = new HashMap<>();

    public final String getString(String key) {
        return values.get(key);
    }

    public static final class FetchTask extends BaseTask {
        public final HashMap<String, String> fetched = new HashMap<>();

        @Override
        public void doStart() {
            fetched.putAll(published);
            if (logSink != null) {
                logSink.log("I", "Remote config fetched " + fetched.size() + " values");
            }
            done();
        }
    }
}
