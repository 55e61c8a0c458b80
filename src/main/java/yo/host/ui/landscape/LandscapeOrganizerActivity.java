package yo.host.ui.landscape;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that hosts the landscape organizer.
 */
public final class LandscapeOrganizerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new LandscapeOrganizerFragment()).commitNow();
        }
    }
}
