/*
 * Reads the next alarm clock from AlarmManager when made and registers an observer on the system
 * setting for the next alarm's text; reload reads the alarm again and dispatches onChange. dispose
 * unregisters the observer and must be called once the holder is no longer used.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * The device's next alarm clock, loaded again whenever the alarms change; onChange is told then.
 */
public final class AlarmsHolder {
    public final EventSignal onChange = new EventSignal(false);
    public AlarmManager.AlarmClockInfo nextAlarm;
    private final Context context;
    /**
     * The main looper's handler makes the observer's callbacks arrive on the main thread.
     */
    private final ContentChangeObserver observer = new ContentChangeObserver(this, new Handler(Looper.getMainLooper()), 0);

    public AlarmsHolder(Context context) {
        this.context = context;
        context.getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.NEXT_ALARM_FORMATTED), false, observer);
        // nextAlarm is null when no alarm clock is set.
        nextAlarm = context.getSystemService(AlarmManager.class).getNextAlarmClock();
    }

    public final String getLogTag() {
        return "AlarmsHolder";
    }

    public final void reload() {
        nextAlarm = context.getSystemService(AlarmManager.class).getNextAlarmClock();
        onChange.dispatch();
    }

    public final void dispose() {
        // Until this runs, the content resolver keeps the observer, and through it this holder,
        // reachable.
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
