/*
 * Static shared services: default weather and analytics implementations, and a landscape storage
 * that stays null until assigned.
 */
package unnamed;

import yo.lib.mp.model.storage.LandscapeStorageAccess;

public abstract class SharedState {

    public static LandscapeStorageAccess landscapeStorage;

    public static WeatherSource weather = new DefaultWeatherSource();

    public static Analytics splitter = new DefaultAnalytics();
}
