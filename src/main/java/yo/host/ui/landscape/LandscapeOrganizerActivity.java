/*
 * Puts a LandscapeOrganizerFragment into the activity's content view once, and reports the
 * landscape the user picks back to its caller.
 */
package yo.host.ui.landscape;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that hosts the landscape organizer; a chosen landscape is its result.
 */
public final class LandscapeOrganizerActivity extends Activity {
    /**
     * The result's extra: the id of the landscape that the user chose.
     */
    public static final String EXTRA_LANDSCAPE_ID = "landscapeId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it, and adding it again would stack a second organizer.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, so its view exists before onCreate
            // returns.
            getFragmentManager().beginTransaction().add(android.R.id.content, new LandscapeOrganizerFragment()).commitNow();
        }
    }
}
