/*
 * Builds a one-line station label from a StationInfo by placing the region, then a localized
 * label, in front of the name.
 */
package yo.lib.mp.model.ui;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Localizer;
import unnamed.StationInfo;

public final class StationsInfoSummaryUtil {
    public static final StationsInfoSummaryUtil INSTANCE = new StationsInfoSummaryUtil();

    private StationsInfoSummaryUtil() {
    }

    public final String buildStationSummary(StationInfo stationInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(stationInfo.name);
        String region = stationInfo.getRegion();
        // The region is skipped when it is null or identical to the name, so a station named Oslo
        // in the region Oslo is not shown twice.
        if (region != null && !Intrinsics.areEqual(stationInfo.name, region)) {
            StringBuilder regionPrefix = new StringBuilder();
            regionPrefix.append(region);
            regionPrefix.append(' ');
            sb.insert(0, regionPrefix.toString());
        }
        StringBuilder labelPrefix = new StringBuilder();
        labelPrefix.append(Localizer.localize("Weather station"));
        labelPrefix.append(": ");
        // Inserting at 0 after the region keeps the label first. For the name Central and the
        // region Ohio, the result is "Weather station: Ohio Central".
        sb.insert(0, labelPrefix.toString());
        return sb.toString();
    }
}
