/*
 * Maps string image ids to Android drawable resource ids through one fixed table built when the
 * class loads. get turns a miss into a logged message and the value 0. getOrNull returns null on a
 * miss and leaves it to the caller. getMap exposes the whole table, so callers can enumerate every
 * known id.
 */
package yo.lib.mp.model.ui;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.ErrorLog;

import yo.lib.mp.model.mp.R;

public final class AndroidImages {
    public static final AndroidImages INSTANCE = new AndroidImages();
    /**
     * Keys must match exactly as written here, for example "report_weater". Several keys differ
     * from their drawable names: "eiffel_tower" maps to author_landscape_512 and "nws_logo" to
     * alert_logo_noaa. Renaming a drawable therefore does not change the id callers use. mapOf
     * keeps insertion order, and a repeated key would keep only its last value.
     */
    private static final Map<String, Integer> map = MapsKt.mapOf(new Pair("location_city", Integer.valueOf(R.drawable.ic_location_city_grey_24dp)), new Pair("report_weater", Integer.valueOf(R.drawable.ic_report_weather_gray)), new Pair("landscape", Integer.valueOf(R.drawable.ic_landscape_gray600_24dp)), new Pair("cloud_queue_grey", Integer.valueOf(R.drawable.ic_cloud_queue_grey_24dp)), new Pair("map_grey", Integer.valueOf(R.drawable.ic_map_grey600_24dp)), new Pair("radar_grey", Integer.valueOf(R.drawable.ic_radar_grey600_24dp)), new Pair("settings", Integer.valueOf(R.drawable.ic_settings_vector_grey600_24dp)), new Pair("share", Integer.valueOf(R.drawable.ic_share_grey600_24dp)), new Pair("wallpaper", Integer.valueOf(R.drawable.ic_now_wallpaper_grey600_24dp)), new Pair("heart", Integer.valueOf(R.drawable.ic_heart_outline_grey600_24dp)), new Pair("ambulance", Integer.valueOf(R.drawable.ic_ambulance)), new Pair("yowindow_circle", Integer.valueOf(R.drawable.ic_yowindow_circle)), new Pair("fillwords", Integer.valueOf(R.drawable.fillwords_72x72)), new Pair("send", Integer.valueOf(R.drawable.ic_send_grey600_24dp)), new Pair("egg_hunt_welcome", Integer.valueOf(R.drawable.egg_hunt_512)), new Pair("sber_gradient", Integer.valueOf(R.drawable.sber_gradient)), new Pair("yandex_gradient", Integer.valueOf(R.drawable.yandex_gradient)), new Pair("venice_water", Integer.valueOf(R.drawable.venice_water)), new Pair("radar_preview", Integer.valueOf(R.drawable.radar_preview)), new Pair("all_landscapes_available", Integer.valueOf(R.drawable.all_landscapes_available)), new Pair("open_any_landscape", Integer.valueOf(R.drawable.open_any_landscape)), new Pair("temperature_status", Integer.valueOf(R.drawable.temperature_status)), new Pair("new_york_no_ads", Integer.valueOf(R.drawable.new_york_no_ads)), new Pair("notification_forecast", Integer.valueOf(R.drawable.notification_forecast)), new Pair("station_promo_512", Integer.valueOf(R.drawable.station_promo_512)), new Pair("ocean_promo_512", Integer.valueOf(R.drawable.ocean_promo_512)), new Pair("village_promo_512", Integer.valueOf(R.drawable.village_promo_512)), new Pair("eiffel_tower", Integer.valueOf(R.drawable.author_landscape_512)), new Pair("paris", Integer.valueOf(R.drawable.paris_original)), new Pair("set_as_screensaver", Integer.valueOf(R.drawable.set_as_screen_saver_512)), new Pair("gidromet_logo", Integer.valueOf(R.drawable.alert_logo_gidromet)), new Pair("dwd_logo", Integer.valueOf(R.drawable.alert_logo_dwd)), new Pair("meteo_france_logo", Integer.valueOf(R.drawable.alert_logo_meteo_france)), new Pair("nws_logo", Integer.valueOf(R.drawable.alert_logo_noaa)), new Pair("inmet_logo", Integer.valueOf(R.drawable.alert_logo_inmet)), new Pair("info_outline", Integer.valueOf(R.drawable.information_outline)), new Pair("alert_outline", Integer.valueOf(R.drawable.alert_outline)), new Pair("alert_flood", Integer.valueOf(R.drawable.alert_flood)), new Pair("alert_fire", Integer.valueOf(R.drawable.alert_fire)), new Pair("alert_frost", Integer.valueOf(R.drawable.alert_frost)), new Pair("alert_storm", Integer.valueOf(R.drawable.alert_storm)), new Pair("alert_thunderstorm", Integer.valueOf(R.drawable.alert_thunderstorm)), new Pair("alert_wind", Integer.valueOf(R.drawable.alert_wind)), new Pair("alert_rain", Integer.valueOf(R.drawable.alert_rain)), new Pair("alert_snow", Integer.valueOf(R.drawable.alert_snow)), new Pair("alert_mist", Integer.valueOf(R.drawable.alert_mist)), new Pair("alert_high_surf", Integer.valueOf(R.drawable.alert_high_surf)), new Pair("alert_small_craft_advisory", Integer.valueOf(R.drawable.alert_small_craft_advisory)), new Pair("alert_heat", Integer.valueOf(R.drawable.alert_heat)));

    private AndroidImages() {
    }

    /**
     * Callers that can handle a missing image should use getOrNull, since this method logs every
     * miss.
     */
    public final int get(String id) {
        Integer resId = getOrNull(id);
        if (resId != null) {
            return resId.intValue();
        }
        // For the id "foo", the logged text is "foo missing".
        ErrorLog.logMissing(id.concat(" missing"));
        // 0 is never a valid Android resource id, so callers can test for it instead of handling
        // an exception.
        return 0;
    }

    public final Map<String, Integer> getMap() {
        // Returns the same static map object on every call, so all callers share one table.
        return map;
    }

    public final Integer getOrNull(String id) {
        // A null result means the id is not in the table, and nothing is logged here.
        return map.get(id);
    }
}
