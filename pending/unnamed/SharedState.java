package unnamed;

import yo.lib.mp.model.landscape.saf.LandscapeStorage;

/**
 * Process-wide mutable defaults; landscapeStorage stays null until something assigns it.
 */
public abstract class SharedState {

    public static LandscapeStorage landscapeStorage;

    public static WeatherSource weather = new DefaultWeatherSource();

    public static Analytics splitter = new DefaultAnalytics();
}
