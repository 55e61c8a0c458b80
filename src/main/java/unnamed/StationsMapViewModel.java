/*
 * Holds the stations map screen's state. loadStations replaces the observable value with the
 * stations inside the region's bounds. selectStation unselects the previous station, selects the
 * new one and opens the sheet through callbacks that must be set beforehand; pickSelectedStation
 * passes the selection on.
 */
package unnamed;

import yo.lib.mp.model.ui.StationsInfoSummaryUtil;

/**
 * The stations map's state: the stations in the map's visible region, the selected one, shown
 * in the sheet, and the callbacks that the screen sets.
 */
public final class StationsMapViewModel extends BaseViewModel {
    public final ObservableValue stations = new ObservableValue(null);
    public Station selectedStation;
    public StationCallback onStationChanged;
    public FragmentCallback onSheetChanged;
    public ActivityFinisher onFinish;
    public FragmentCallback onStationPicked;
    public Parameters parameters;
    public String pendingStationId;
    public boolean lastUnlimited;

    public final Station getSelectedStation() {
        return selectedStation;
    }

    public final void loadStations(YoVisibleRegion region) {
        stations.setValue(new StationsValue(StationsServer.findStations(region.bounds)));
    }

    public final void selectStation(Station station) {
        if (selectedStation != null) {
            // The old station is unselected first, so only one marker shows as selected. Selecting
            // the same station again turns its marker off and then back on.
            onStationChanged.invoke(selectedStation, Boolean.FALSE);
        }
        selectedStation = station;
        onStationChanged.invoke(station, Boolean.TRUE);
        onSheetChanged.invoke(Boolean.TRUE);
    }

    public final String getSelectedSummary() {
        // Call this only after a station has been selected.
        return StationsInfoSummaryUtil.INSTANCE.buildStationSummary(selectedStation.info);
    }

    public final void pickSelectedStation() {
        if (selectedStation != null) {
            onStationPicked.invoke(selectedStation);
        }
    }
}
