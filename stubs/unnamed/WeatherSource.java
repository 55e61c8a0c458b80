package unnamed;

/**
 * Stand-in for the weather service that the app asks for weather: it reports calm, dry weather.
 */
public abstract class WeatherSource {
    /**
     * The current wind in meters a second; calm here.
     */
    public float getWindSpeed() {
        return 0.0f;
    }

    /**
     * The current precipitation: "no", "rain" or "snow"; dry here.
     */
    public String getPrecipitation() {
        return "no";
    }
}
