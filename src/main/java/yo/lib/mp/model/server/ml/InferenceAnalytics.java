/*
 * A singleton that reports server sky inference events. Execution time goes only to the local log.
 * Errors and wait times become analytics events, each carrying a one-entry string map.
 */
package yo.lib.mp.model.server.ml;

import java.util.HashMap;

import rs.core.MpLoggerKt;

import unnamed.AnalyticsTracker;
import unnamed.Analytics;

public final class InferenceAnalytics {
    public static final InferenceAnalytics INSTANCE = new InferenceAnalytics();

    private InferenceAnalytics() {
    }

    public final void logInferenceExecutionTime(String modelName, long executionTime) {
        MpLoggerKt.log("server_sky_inference: " + modelName + " " + executionTime + " ms");
    }

    public final void logServerInferenceError(String errorCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cause", errorCode);
        AnalyticsTracker analyticsTracker = Analytics.tracker;
        // Analytics.tracker may be unset, and the event is then silently dropped even though the
        // map was already built.
        if (analyticsTracker == null) {
            return;
        }
        analyticsTracker.logEvent("server_sky_inference_error", hashMap);
    }

    public final void logServerInferenceWaitTimeInMillis(long time) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The wait time is sent as its decimal string, so 2500 becomes "2500".
        hashMap.put("time_msec", String.valueOf(time));
        AnalyticsTracker analyticsTracker = Analytics.tracker;
        if (analyticsTracker == null) {
            return;
        }
        analyticsTracker.logEvent("server_sky_inference_time", hashMap);
    }
}
