/*
 * Each Weather copies the shared weather source when it is built and registers on the static
 * onSourceChange, so every instance refreshes whenever a loader dispatches. set writes both values
 * and dispatches onChange with this Weather.
 */
package unnamed;

/**
 * The weather at the landscape's location: the current wind and precipitation as the app's
 * weather source reports them, again each time onSourceChange fires; onChange fires on each change.
 */
public final class Weather {
    /**
     * Fires when the app's weather source has new weather.
     */
    public static final EventDispatcher onSourceChange = new EventDispatcher();
    public final Current current = new Current();
    public final EventDispatcher onChange = new EventDispatcher();

    public Weather() {
        current.windSpeed = SharedState.weather.getWindSpeed();
        current.precipitation.mode = SharedState.weather.getPrecipitation();
        // The listener goes on the static dispatcher, so every Weather built is updated by all
        // later source changes.
        onSourceChange.add((Task) () -> {
            set(SharedState.weather.getWindSpeed(), SharedState.weather.getPrecipitation());
            return null;
        });
    }

    public final void set(float windSpeed, String precipitationMode) {
        current.windSpeed = windSpeed;
        current.precipitation.mode = precipitationMode;
        // onChange fires even when the new values equal the old ones.
        onChange.dispatch(this);
    }

    public static final class Current {
        /**
         * Meters a second; the sign gives the direction.
         */
        public float windSpeed;
        public final Precipitation precipitation = new Precipitation();
    }

    public static final class Precipitation {
        /**
         * "no", "rain" or "snow".
         */
        public String mode = "no";

        public boolean isRain() {
            // Comparing the literal first means a null mode gives false.
            return "rain".equals(mode);
        }
    }
}
