/*
 * Keeps user-weather options: whether the report button shows, how long weather is kept in
 * milliseconds, and a report count. The button flag has three states. isReportButtonVisibleSet
 * records whether a value was ever given; until it is, isReportButtonVisibleForUi answers true
 * while isReportButtonVisible answers false. The flag is written to JSON only once set, so an
 * unset state survives a write followed by a read.
 */
package yo.lib.mp.model.options;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.OptionsBase;
import unnamed.JsonFields;

public final class UserWeatherOptions extends OptionsBase {
    public static final UserWeatherOptions INSTANCE = new UserWeatherOptions();
    /**
     * 900000 ms is 15 minutes (900000 / 60000).
     */
    private static final long KEEP_WEATHER_MS = 900000L;
    private static boolean isReportButtonVisibleSet = false;
    private static boolean isReportButtonVisibleValue = false;
    private static long keepWeatherMs = KEEP_WEATHER_MS;
    private static long reportCount;

    private UserWeatherOptions() {
        super("userWeather");
    }

    @Override
    public void doReadJson(JsonObject json) {
        isReportButtonVisibleValue = JsonFields.getBoolean(json, "showReportButton", false);
        // A null json leaves the flag unset, while a key that is present with the value false
        // counts as set.
        isReportButtonVisibleSet = json != null && json.containsKey("showReportButton");
        setKeepWeatherMs(JsonFields.getLong(json, "keepWeatherMs", KEEP_WEATHER_MS));
        setReportCount(JsonFields.getLong(json, "reportCount", 0L));
    }

    @Override
    public void doWriteJson(Map<String, JsonElement> json) {
        if (isReportButtonVisibleSet) {
            JsonFields.putBoolean(json, "showReportButton", isReportButtonVisibleValue);
        }
        JsonFields.putLong("keepWeatherMs", keepWeatherMs, json);
        JsonFields.putLong("reportCount", reportCount, json);
    }

    public final boolean isReportButtonVisible() {
        return isReportButtonVisibleValue;
    }

    public final boolean isReportButtonVisibleForUi() {
        if (isReportButtonVisibleSet) {
            return isReportButtonVisible();
        }
        // Unset means shown, so a user who never chose still sees the button.
        return true;
    }

    public final void setReportButtonVisible(boolean value) {
        // A value equal to the stored one returns early only once the state is set, so setting
        // false while unset sets it.
        if (isReportButtonVisibleSet && isReportButtonVisible() == value) return;
        isReportButtonVisibleSet = true;
        isReportButtonVisibleValue = value;
        invalidate();
    }

    public final long getKeepWeatherMs() {
        return keepWeatherMs;
    }

    public final void setKeepWeatherMs(long value) {
        // Both values are boxed with Long.valueOf for invalidateOnChange, and the old value must
        // be read before the field is overwritten for the comparison to see a change.
        invalidateOnChange(Long.valueOf(keepWeatherMs), Long.valueOf(value));
        keepWeatherMs = value;
    }

    public final long getReportCount() {
        return reportCount;
    }

    public final void setReportCount(long value) {
        invalidateOnChange(Long.valueOf(reportCount), Long.valueOf(value));
        reportCount = value;
    }
}
