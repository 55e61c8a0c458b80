/*
 * Shows a StationsMapFragment full screen and hands it the activity's extras as its arguments. It
 * selects the map implementation before that fragment is built. The back key goes to the fragment
 * first and closes the activity only when the fragment doesn't take it.
 */
package yo.host.ui.weather;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.MapFactories;
import unnamed.StationsMapFragment;

import yo.host.map.YoGoogleMap;

/**
 * The screen that hosts the stations map; opened for a result, it returns the picked station's
 * "station_id". Its extras are the map's arguments.
 */
public final class StationsMapActivity extends FragmentActivity {
    /**
     * Tag under which the fragment is added, and later found again in onBackPressed.
     */
    private static final String TAG = "stations_map";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every creation, before the fragment exists, so a fragment restored after
        // recreation also finds the factory in place.
        MapFactories.mapFactory = YoGoogleMap.class;
        if (savedInstanceState == null) {
            StationsMapFragment fragment = new StationsMapFragment();
            Bundle extras = getIntent().getExtras();
            // An empty bundle stands in for absent extras, so the fragment always gets non-null
            // arguments.
            fragment.setArguments(extras != null ? extras : new Bundle());
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment, TAG).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        StationsMapFragment fragment = (StationsMapFragment) getFragmentManager().findFragmentByTag(TAG);
        // A missing fragment, or one whose onBackPressed returns false, lets the activity handle
        // back as usual.
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
