package yo.host.map;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import rs.core.MpLoggerKt;

import unnamed.Bounds;
import unnamed.MapControl;
import unnamed.SourceRef;
import unnamed.SourceScale;
import unnamed.YoVisibleRegion;

/**
 * Stand-in for the Google Maps map (a host service): a plain list of marker buttons in the
 * container, a white button for a place and an orange one for the selected place. Its camera
 * sees 360 / 2^zoom degrees of longitude and half as many of latitude around its target.
 */
public final class YoGoogleMap extends MapControl {
    private final FragmentActivity activity;
    private LinearLayout mapView;
    private SourceScale camera = new SourceScale(new SourceRef(0.0, 0.0), 0.0F);

    public YoGoogleMap(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isMapServiceAvailable() {
        return true;
    }

    @Override
    public void showErrorDialog() {
        MpLoggerKt.p("YoGoogleMap: map service is not available");
    }

    @Override
    public void createMapAndLoadAsync(int containerId) {
        if (mapView == null) {
            mapView = new LinearLayout(activity);
            mapView.setOrientation(LinearLayout.VERTICAL);
            ViewGroup container = activity.findViewById(containerId);
            container.addView(mapView);
        }
        new Handler(Looper.getMainLooper()).post(() -> onMapReady.dispatch(this));
    }

    /**
     * Empty here because the plain layout needs no lifecycle calls, unlike a Google Maps MapView,
     * which must be handed its start and stop.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Takes the map out of its container and drops its listeners.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            ((ViewGroup) mapView.getParent()).removeView(mapView);
            mapView = null;
        }
        onMapReady.removeAll();
        onCameraMove.removeAll();
    }

    @Override
    public void moveCamera(SourceScale position) {
        camera = position;
        onCameraMove.dispatch((int) position.scale);
    }

    @Override
    public YoVisibleRegion getVisibleRegion() {
        // This stub uses a fixed box, unlike Google Maps, whose visible region depends on the
        // view's size and the Mercator projection. For example, at zoom 1 around (0, 0) the box is
        // 180 wide and 90 high, so it spans longitude -90 to 90 and latitude -45 to 45.
        float width = (float) (360.0 / Math.pow(2.0, camera.scale));
        float height = width / 2.0F;
        double west = camera.source.longitude - width / 2.0F;
        double south = camera.source.latitude - height / 2.0F;
        double east = west + width;
        double north = south + height;
        return new YoVisibleRegion(new Bounds((float) west, (float) south, width, height), new SourceRef(north, east),
                new SourceRef(south, east), new SourceRef(south, west), new SourceRef(north, west));
    }

    @Override
    public View addMarker(SourceRef position, String title, View.OnClickListener onClick) {
        Button marker = new Button(activity);
        marker.setText(title);
        marker.setTextColor(Color.BLACK);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFFFFA000));
        background.addState(new int[0], new ColorDrawable(Color.WHITE));
        marker.setBackground(background);
        marker.setOnClickListener(onClick);
        mapView.addView(marker);
        return marker;
    }

    @Override
    public void clearMarkers() {
        mapView.removeAllViews();
    }
}
