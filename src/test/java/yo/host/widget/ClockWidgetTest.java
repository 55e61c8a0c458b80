/*
 * Creates a clock widget through the Robolectric app widget shadow and checks its views before and
 * after a system alarm is set. The alarm change is made visible by setting an alarm clock and
 * notifying the next-alarm settings URI. The widget must then show the alarm time in view t and
 * make view i visible. It also builds ClockWidgetViews by hand to check that an empty time text
 * hides the time view.
 */
package yo.host.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import unnamed.ClockWidgetViews;

import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public final class ClockWidgetTest {
    @Test
    public void theWidgetCellShowsTheTimeAndTheNextAlarmOnceTheAlarmsChange() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(ClockWidgetProvider.class, R.layout.clock_widget);
        TextView time = widgets.getViewFor(id).findViewById(R.id.time);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals(DateFormat.getTimeFormat(context).format(new Date()), time.getText().toString());
        // With no alarm set, view t is invisible rather than gone.
        assertEquals(View.INVISIBLE, widgets.getViewFor(id).findViewById(R.id.t).getVisibility());

        // The trigger is one hour ahead (3,600,000 ms). The expected text is that trigger
        // formatted with the device time format, so the check holds in any locale and 12 or 24
        // hour setting.
        long trigger = System.currentTimeMillis() + 3600000L;
        PendingIntent show = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        context.getSystemService(AlarmManager.class).setAlarmClock(new AlarmManager.AlarmClockInfo(trigger, show), show);
        context.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.NEXT_ALARM_FORMATTED), null);
        ShadowLooper.idleMainLooper();
        TextView alarm = widgets.getViewFor(id).findViewById(R.id.t);
        assertEquals(DateFormat.getTimeFormat(context).format(new Date(trigger)), alarm.getText().toString());
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.i).getVisibility());

        // Only context, layoutId and timeText are set before createRemoteViews. The RemoteViews
        // are applied into a throwaway FrameLayout to get real views, and an empty timeText must
        // turn the time view GONE.
        ClockWidgetViews empty = new ClockWidgetViews();
        empty.context = context;
        empty.layoutId = R.layout.clock_widget;
        empty.timeText = "";
        View cell = empty.createRemoteViews().apply(context, new FrameLayout(context));
        assertEquals(View.GONE, cell.findViewById(R.id.time).getVisibility());
    }
}
