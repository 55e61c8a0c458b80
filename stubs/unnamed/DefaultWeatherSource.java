package unnamed;

/**
 * Stand-in for the weather service the app uses unless another is set.
 */
public final class DefaultWeatherSource extends WeatherSource {
}
