/*
 * One class serves four map-screen callbacks, chosen by kind, and casts the fragment to
 * StationsMapFragment on every call. arg is a Boolean, a Station or a StationsValue, depending on
 * the case. Kind 3 and any kind above it take the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import yo.app.R;

/**
 * The stations map screen's callbacks, by kind: 0 the sheet opens or closes, 1 a station is
 * picked, 2 the map is ready, 3 the stations changed.
 */
public final class FragmentCallback implements Function1<Object, Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        StationsMapFragment mapFragment = (StationsMapFragment) fragment;
        switch (kind) {
            case 0: {
                boolean expanded = (Boolean) arg;
                View sheet = mapFragment.getSheetContainer();
                ((TextView) sheet.findViewById(R.id.station_summary)).setText(expanded ? mapFragment.viewModel.getSelectedSummary() : "");
                sheet.findViewById(R.id.pick_station).setOnClickListener(view -> mapFragment.viewModel.pickSelectedStation());
                mapFragment.bottomSheetBehavior.setState(expanded ? 3 : 4);
                break;
            }
            case 1: {
                Map extras = new LinkedHashMap<>();
                extras.put("station_id", ((Station) arg).id);
                // The picked station's id goes back to the caller as the "station_id" extra. -1 is
                // Activity.RESULT_OK, and finish closes the screen.
                Bundle bundle = BundleHelper.toBundle(extras);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                Activity activity = fragment.requireActivity();
                activity.setResult(-1, intent);
                activity.finish();
                break;
            }
            case 2:
                // The camera starts on the whole world, so every station is in sight.
                mapFragment.map.moveCamera(new SourceScale(new SourceRef(0.0, 0.0), 0.0F));
                // The region is read after the camera move, so the stations loaded are those in
                // the new view.
                mapFragment.viewModel.loadStations(mapFragment.map.getVisibleRegion());
                break;
            default: {
                MapControl map = mapFragment.map;
                // The map's markers and the fragment's id-to-marker map are both emptied first, so
                // stations missing from the new list leave no marker behind.
                map.clearMarkers();
                mapFragment.markers.clear();
                Station selected = mapFragment.viewModel.getSelectedStation();
                for (Station station : ((StationsValue) arg).list) {
                    View marker = map.addMarker(station.position, station.info.name, view -> mapFragment.viewModel.selectStation(station));
                    // A marker is matched to the selection by id, not by identity, and with no
                    // selection none is marked. A repeated id replaces the earlier entry in
                    // markers.
                    marker.setSelected(selected != null && selected.id.equals(station.id));
                    mapFragment.markers.put(station.id, marker);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
