/*
 * Abstract contract that each map service implements, working with a container view id and with
 * SourceScale, SourceRef and YoVisibleRegion values rather than a service's own types. The only
 * state held here is the two signals, and the subclass decides when they are dispatched.
 */
package unnamed;

import android.view.View;

/**
 * A map on a screen, whichever map service draws it: it loads into a container view, tells
 * onMapReady, shows its camera's visible region and a marker for each place.
 */
public abstract class MapControl {
    public final EventSignal onMapReady = new EventSignal(false);
    /**
     * Tells the camera's zoom level after each move.
     */
    public final EventSignal onCameraMove = new EventSignal(false);

    public final EventSignal getOnMapReady() {
        return onMapReady;
    }

    public abstract boolean isMapServiceAvailable();

    public abstract void showErrorDialog();

    public abstract void createMapAndLoadAsync(int containerId);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void moveCamera(SourceScale position);

    public abstract YoVisibleRegion getVisibleRegion();

    public abstract View addMarker(SourceRef position, String title, View.OnClickListener onClick);

    public abstract void clearMarkers();
}
