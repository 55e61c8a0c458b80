package yo.activity.guide;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that hosts the new-landscape screen.
 */
public final class NewLandscapeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new NewLandscapeFragment()).commitNow();
        }
    }
}
