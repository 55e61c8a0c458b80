/*
 * A Function2 that takes a Station and a Boolean. It looks up the marker view by the station's id
 * in the fragment's markers and sets the view's selected state.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A station's selection changed (kind 24): its marker on the stations map shows it.
 */
public final class StationCallback implements Function2<Object, Object, Object> {
    public final StationsMapFragment fragment;
    public final int kind;

    public StationCallback(StationsMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object station, Object selected) {
        View marker = (View) fragment.markers.get(((Station) station).id);
        // A station with no marker is skipped, so selecting one that is off the map changes no
        // view.
        if (marker != null) {
            marker.setSelected((Boolean) selected);
        }
        return Unit.INSTANCE;
    }
}
