package yo.lib.mp.model.ui;

import java.util.Map;

import unnamed.DrawableEntry;
import unnamed.ErrorLog;
import unnamed.MapFactory;

import yo.lib.mp.model.mp.R;

/**
 * Maps the string image ids used by model code to Android drawable resource ids.
 */
public final class AndroidImages {
    public static final AndroidImages INSTANCE = new AndroidImages();
    /**
     * Keys must match the callers' ids exactly as spelled here; several keys differ from their
     * drawable names (eiffel_tower, paris, nws_logo), so search by key, not by resource name.
     */
    private static final Map<String, Integer> map = MapFactory.mapOf(new DrawableEntry("location_city", Integer.valueOf(R.drawable.ic_location_city_grey_24dp)), new DrawableEntry("report_weater", Integer.valueOf(R.drawable.ic_report_weather_gray)), new DrawableEntry("landscape", Integer.valueOf(R.drawable.ic_landscape_gray600_24dp)), new DrawableEntry("cloud_queue_grey", Integer.valueOf(R.drawable.ic_cloud_queue_grey_24dp)), new DrawableEntry("map_grey", Integer.valueOf(R.drawable.ic_map_grey600_24dp)), new DrawableEntry("radar_grey", Integer.valueOf(R.drawable.ic_radar_grey600_24dp)), new DrawableEntry("settings", Integer.valueOf(R.drawable.ic_settings_vector_grey600_24dp)), new DrawableEntry("share", Integer.valueOf(R.drawable.ic_share_grey600_24dp)), new DrawableEntry("wallpaper", Integer.valueOf(R.drawable.ic_now_wallpaper_grey600_24dp)), new DrawableEntry("heart", Integer.valueOf(R.drawable.ic_heart_outline_grey600_24dp)), new DrawableEntry("ambulance", Integer.valueOf(R.drawable.ic_ambulance)), new DrawableEntry("yowindow_circle", Integer.valueOf(R.drawable.ic_yowindow_circle)), new DrawableEntry("fillwords", Integer.valueOf(R.drawable.fillwords_72x72)), new DrawableEntry("send", Integer.valueOf(R.drawable.ic_send_grey600_24dp)), new DrawableEntry("egg_hunt_welcome", Integer.valueOf(R.drawable.egg_hunt_512)), new DrawableEntry("sber_gradient", Integer.valueOf(R.drawable.sber_gradient)), new DrawableEntry("yandex_gradient", Integer.valueOf(R.drawable.yandex_gradient)), new DrawableEntry("venice_water", Integer.valueOf(R.drawable.venice_water)), new DrawableEntry("radar_preview", Integer.valueOf(R.drawable.radar_preview)), new DrawableEntry("all_landscapes_available", Integer.valueOf(R.drawable.all_landscapes_available)), new DrawableEntry("open_any_landscape", Integer.valueOf(R.drawable.open_any_landscape)), new DrawableEntry("temperature_status", Integer.valueOf(R.drawable.temperature_status)), new DrawableEntry("new_york_no_ads", Integer.valueOf(R.drawable.new_york_no_ads)), new DrawableEntry("notification_forecast", Integer.valueOf(R.drawable.notification_forecast)), new DrawableEntry("station_promo_512", Integer.valueOf(R.drawable.station_promo_512)), new DrawableEntry("ocean_promo_512", Integer.valueOf(R.drawable.ocean_promo_512)), new DrawableEntry("village_promo_512", Integer.valueOf(R.drawable.village_promo_512)), new DrawableEntry("eiffel_tower", Integer.valueOf(R.drawable.author_landscape_512)), new DrawableEntry("paris", Integer.valueOf(R.drawable.paris_original)), new DrawableEntry("set_as_screensaver", Integer.valueOf(R.drawable.set_as_screen_saver_512)), new DrawableEntry("gidromet_logo", Integer.valueOf(R.drawable.alert_logo_gidromet)), new DrawableEntry("dwd_logo", Integer.valueOf(R.drawable.alert_logo_dwd)), new DrawableEntry("meteo_france_logo", Integer.valueOf(R.drawable.alert_logo_meteo_france)), new DrawableEntry("nws_logo", Integer.valueOf(R.drawable.alert_logo_noaa)), new DrawableEntry("inmet_logo", Integer.valueOf(R.drawable.alert_logo_inmet)), new DrawableEntry("info_outline", Integer.valueOf(R.drawable.information_outline)), new DrawableEntry("alert_outline", Integer.valueOf(R.drawable.alert_outline)), new DrawableEntry("alert_flood", Integer.valueOf(R.drawable.alert_flood)), new DrawableEntry("alert_fire", Integer.valueOf(R.drawable.alert_fire)), new DrawableEntry("alert_frost", Integer.valueOf(R.drawable.alert_frost)), new DrawableEntry("alert_storm", Integer.valueOf(R.drawable.alert_storm)), new DrawableEntry("alert_thunderstorm", Integer.valueOf(R.drawable.alert_thunderstorm)), new DrawableEntry("alert_wind", Integer.valueOf(R.drawable.alert_wind)), new DrawableEntry("alert_rain", Integer.valueOf(R.drawable.alert_rain)), new DrawableEntry("alert_snow", Integer.valueOf(R.drawable.alert_snow)), new DrawableEntry("alert_mist", Integer.valueOf(R.drawable.alert_mist)), new DrawableEntry("alert_high_surf", Integer.valueOf(R.drawable.alert_high_surf)), new DrawableEntry("alert_small_craft_advisory", Integer.valueOf(R.drawable.alert_small_craft_advisory)), new DrawableEntry("alert_heat", Integer.valueOf(R.drawable.alert_heat)));

    private AndroidImages() {
    }

    /**
     * An unknown id is logged and yields 0, which Android never assigns to a resource; callers
     * that must detect absence should use getOrNull.
     */
    public final int get(String id) {
        Integer resId = getOrNull(id);
        if (resId != null) {
            return resId.intValue();
        }
        // A null id throws here, since concat is called on it.
        ErrorLog.logMissing(id.concat(" missing"));
        return 0;
    }

    public final Map<String, Integer> getMap() {
        return map;
    }

    /**
     * Returns null for unknown ids without logging.
     */
    public final Integer getOrNull(String id) {
        return map.get(id);
    }
}
