/*
 * Checks that a landscape archive marked as used in the app data gets flagged in the organizer
 * while it is already open. The test opens the organizer and loads the showcase through the retry
 * button. It marks one archive's usage and waits until the Meadow entry gains a left-hand
 * drawable, while Harbour stays unflagged.
 */
package yo.host.ui.landscape;

import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Tasks;

import yo.app.R;
import yo.lib.mp.model.appdata.AppdataRepository;

@RunWith(RobolectricTestRunner.class)
public final class KeptLandscapesTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    /**
     * Returns the first direct child TextView whose text matches exactly, or null, so a missing
     * title makes the caller's getCompoundDrawables call fail with a NullPointerException rather
     * than an assertion.
     */
    private static TextView find(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TextView && ((TextView) list.getChildAt(i)).getText().toString().equals(text)) {
                return (TextView) list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aLandscapeZipKeptInTheAppDataIsMarkedInTheOpenOrganizer() throws InterruptedException {
        LandscapeOrganizerActivity organizer = Robolectric.buildActivity(LandscapeOrganizerActivity.class).setup().get();
        organizer.findViewById(R.id.retry_showcase).performClick();
        ViewGroup list = organizer.findViewById(R.id.landscape_categories_fragment);
        assertNull(find(list, "Meadow").getCompoundDrawables()[0]);

        // The organizer is never refreshed by hand, so Meadow's flag can only come from the
        // organizer reacting to the app data change; idleUntil polls for that instead of a fixed
        // delay.
        new AppdataRepository().markFileUsage("landscape/2470.zip", AppdataRepository.LANDSCAPE_EXPIRATION_AGE_MS);
        Tasks.idleUntil(() -> find(list, "Meadow").getCompoundDrawables()[0] != null);
        assertNull(find(list, "Harbour").getCompoundDrawables()[0]);
    }
}
