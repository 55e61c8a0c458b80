package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX's FragmentActivity (an AAR): an activity that fragments attach to.
 */
public class FragmentActivity extends Activity {
}
