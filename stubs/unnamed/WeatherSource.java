package unnamed;

/**
 * Stand-in for the weather service that the app asks for weather.
 */
public abstract class WeatherSource {
}
