package yo.alarm.lib.widget;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;

import unnamed.ContentChangeObserver;

import yo.app.R;

/**
 * Shows the time in the user's 12 or 24 hour format, written again when that setting changes,
 * with the alarm icon beside it while an alarm clock is set.
 */
public class TextTime extends TextView {
    private final ContentChangeObserver formatObserver = new ContentChangeObserver(this, new Handler(Looper.getMainLooper()), 3);

    public TextTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.TIME_12_24), true, formatObserver);
        updateText();
        updateIcon();
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().getContentResolver().unregisterContentObserver(formatObserver);
        super.onDetachedFromWindow();
    }

    public void updateText() {
        setText(DateFormat.getTimeFormat(getContext()).format(new Date()));
    }

    public void updateIcon() {
        boolean alarmSet = getContext().getSystemService(AlarmManager.class).getNextAlarmClock() != null;
        setCompoundDrawablesWithIntrinsicBounds(alarmSet ? R.drawable.ic_alarm : 0, 0, 0, 0);
    }
}
