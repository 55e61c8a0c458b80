/*
 * Checks that the main screen's time view follows the system 12/24-hour setting, both when the
 * activity is built and when the setting changes while it is showing.
 */
package yo.alarm.lib.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Tasks;

import yo.app.MainActivity;
import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public final class TextTimeTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    @Test
    public void theMainScreensTimeFollowsAChangedTimeFormatSetting() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.System.putString(resolver, Settings.System.TIME_12_24, "12");
        TextTime time = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.time);
        // In 12-hour mode the text ends with AM or PM, which is what this pattern checks.
        assertTrue(time.getText().toString().matches(".*[AP]M"));

        Settings.System.putString(resolver, Settings.System.TIME_12_24, "24");
        // The change is announced on the setting's own URI so that content observers registered
        // for it run, and idling the main looper delivers their posted callback before the text is
        // checked again.
        resolver.notifyChange(Settings.System.getUriFor(Settings.System.TIME_12_24), null);
        ShadowLooper.idleMainLooper();
        assertFalse(time.getText().toString().matches(".*[AP]M"));
    }
}
