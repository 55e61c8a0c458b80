/*
 * Checks two UI helpers: the map from image names to drawable ids, and the summary text for a
 * weather station.
 */
package yo.lib.mp.model.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StationInfo;
import yo.lib.mp.model.mp.R;

@RunWith(RobolectricTestRunner.class)
public final class UiTextAndImagesTest {
    @Test
    public void imageNamesResolveToDrawablesAndUnknownNamesToZero() {
        // Only the key report_weater is mapped. report_weather is not a key, so getOrNull gives
        // null and get falls back to 0.
        int id = AndroidImages.INSTANCE.get("report_weater");
        assertEquals(R.drawable.ic_report_weather_gray, id);
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(id));
        // The map holds 49 names, so adding or removing an image changes this count.
        assertEquals(49, AndroidImages.INSTANCE.getMap().size());
        assertNull(AndroidImages.INSTANCE.getOrNull("report_weather"));
        assertEquals(0, AndroidImages.INSTANCE.get("report_weather"));
    }

    @Test
    public void stationSummaryPutsTheRegionBeforeTheNameUnlessTheyAreEqual() {
        // The region comes before the name. When both are Oslo, the name appears only once.
        assertEquals("Weather station: North Airport", StationsInfoSummaryUtil.INSTANCE.buildStationSummary(new StationInfo("Airport", "North")));
        assertEquals("Weather station: Oslo", StationsInfoSummaryUtil.INSTANCE.buildStationSummary(new StationInfo("Oslo", "Oslo")));
    }
}
