/*
 * Renders every clock widget as one ClockWidgetViews cell and pushes it through the
 * AppWidgetManager. The first onUpdate creates two static watchers, one for the alarms and one for
 * the 12/24 hour setting. Either watcher firing runs updateAll, which calls onUpdate again for all
 * of this provider's widget ids. onDisabled tears the watchers down again, so the next onUpdate
 * creates them anew.
 */
package yo.host.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.util.Date;

import kotlin.Unit;

import unnamed.AlarmsHolder;
import unnamed.ChangeListener;
import unnamed.ClockWidgetViews;

import yo.app.MainActivity;
import yo.app.R;

/**
 * The clock widget: a cell with the time in the user's 12 or 24 hour format and, under it, the
 * next alarm with its icon; a click opens the main screen. While widgets exist, a change of the
 * alarms or of the time format updates them.
 */
public final class ClockWidgetProvider extends AppWidgetProvider {
    /**
     * Static, because the system creates a new provider object for each broadcast; the watchers
     * must outlive those objects. Null means no watchers exist.
     */
    private static AlarmsHolder alarms;
    /**
     * Created and disposed together with alarms; only alarms is checked, so the two are always
     * handled as a pair.
     */
    private static ChangeListener timeFormat;

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // The application context is captured by the watchers' callbacks, so they don't hold on to
        // a broadcast's context.
        Context app = context.getApplicationContext();
        if (alarms == null) {
            alarms = new AlarmsHolder(app);
            alarms.onChange.add(() -> updateAll(app));
            timeFormat = new ChangeListener(app, Settings.System.getUriFor(Settings.System.TIME_12_24));
            timeFormat.onChange.addListener(event -> updateAll(app));
        }
        // Each id gets a freshly built cell, so its time text and next alarm reflect this moment.
        for (int id : appWidgetIds) {
            manager.updateAppWidget(id, createCell(app).createRemoteViews());
        }
    }

    @Override
    public void onDisabled(Context context) {
        // onDisabled comes when the last widget is removed; the guard makes a repeated call
        // harmless.
        if (alarms != null) {
            alarms.dispose();
            timeFormat.dispose();
            alarms = null;
        }
    }

    private static Unit updateAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // A throwaway provider is used only to reach onUpdate, which reads the static watchers.
        // The returned Unit lets this serve as a Kotlin-style callback.
        new ClockWidgetProvider().onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, ClockWidgetProvider.class)));
        return Unit.INSTANCE;
    }

    private static ClockWidgetViews createCell(Context context) {
        ClockWidgetViews cell = new ClockWidgetViews();
        cell.context = context;
        cell.layoutId = R.layout.clock_widget;
        cell.imageResId = R.drawable.clock_widget_cell;
        cell.alpha = 0.8F;
        cell.tintColor = 0x263238;
        // The time is formatted once, in the user's 12 or 24 hour format, when the cell is built;
        // it changes only when some update rebuilds the cell.
        cell.timeText = DateFormat.getTimeFormat(context).format(new Date());
        cell.timeColor = Color.WHITE;
        // Without a next alarm, the subtitle, its colour and its icon stay unset.
        if (alarms.nextAlarm != null) {
            cell.subtitle = DateFormat.getTimeFormat(context).format(new Date(alarms.nextAlarm.getTriggerTime()));
            cell.subtitleColor = 0xFFFFA000;
            cell.iconPath = "ic_alarm";
            cell.iconValue = 1;
        }
        // Request code 0 and an identical intent give every cell the same immutable PendingIntent
        // to the main screen.
        cell.clickIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        return cell;
    }
}
