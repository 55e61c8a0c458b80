/*
 * Gathers the state a landscape reads from its surroundings into one object and turns changes of
 * it into events. The constructor bridges the weather's own onChange into onChange, sending a
 * DeltaEvent whose delta has only weatherChanged set, while setSeason sends a delta with all set.
 * setPlayAllowed fires onPlayChange with the context itself, and only on a real change. Astro
 * recomputes the sun's elevation from the device clock each time the sun is read, so
 * fillColorTransform and Light.isNight always follow the current time of day.
 */
package unnamed;

import java.util.Calendar;

/**
 * What a landscape knows of the world around it: the model (season, weather, sun), whether it
 * may play, the frame clock, the demo and test modes, the region and the renderer. onChange fires
 * with a DeltaEvent when any of it changes.
 */
public final class LandscapeContext {
    public final Model model = new Model();
    public final EventDispatcher onChange = new EventDispatcher();
    public final EventDispatcher onPlayChange = new EventDispatcher();
    public boolean isPlayAllowed = true;
    public final Engine engine;
    public final Demo demo = new Demo();
    public final TestMode testMode = new TestMode();
    public final Region region = new Region();
    public final AppConfig appConfig = new AppConfig();
    public final RenderHost renderer;

    public LandscapeContext(RenderHost renderer, Ticker ticker) {
        this.renderer = renderer;
        this.engine = new Engine(ticker);
        // Registered once per context and never removed; each weather change builds a fresh delta,
        // so listeners can tell a weather-only change from a full one and skip unrelated work.
        model.weather.onChange.add((Task) () -> {
            ContextDelta delta = new ContextDelta();
            delta.weatherChanged = true;
            onChange.dispatch(new DeltaEvent(delta));
            return null;
        });
    }

    public final float getWindSpeed() {
        return model.weather.current.windSpeed;
    }

    public final void setPlayAllowed(boolean value) {
        // Setting the value it already has returns here, so onPlayChange fires only on an actual
        // toggle.
        if (isPlayAllowed == value) {
            return;
        }
        isPlayAllowed = value;
        onPlayChange.dispatch(this);
    }

    public final void setSeason(String id) {
        // A non-null id pins the season; null brings back the month-based choice in Season.getId.
        // The delta is marked all rather than a season flag, so every listener redoes its whole
        // state.
        model.season.id = id;
        ContextDelta delta = new ContextDelta();
        delta.all = true;
        onChange.dispatch(new DeltaEvent(delta));
    }

    public static final class Model {
        public final Season season = new Season();
        public final Weather weather = new Weather();
        public final Astro astro = new Astro();
    }

    public static final class Astro {
        private final Sun sun = new Sun();

        public Sun getSun() {
            // The same Sun object is updated and returned on every call, so a caller keeping it
            // sees the elevation of whichever read came last.
            sun.position.elevation = sunElevation(Calendar.getInstance());
            return sun;
        }

        /**
         * Degrees above the horizon: 60 at noon, 0 at 6 and 18 o'clock, below at night.
         */
        static float sunElevation(Calendar time) {
            // Only hour and minute count. At 9:30 hour is 9.5, (9.5 - 6) / 12 = 0.29, sin(0.29π) =
            // 0.79, elevation about 47.6; at midnight sin(-π/2) = -1 gives -60; at 6:00 and 18:00
            // it is 0.
            float hour = time.get(Calendar.HOUR_OF_DAY) + time.get(Calendar.MINUTE) / 60.0f;
            return (float) (60.0 * Math.sin(Math.PI * (hour - 6.0f) / 12.0f));
        }
    }

    public static final class Sun {
        public final SunPosition position = new SunPosition();
    }

    public static final class SunPosition {
        public float elevation;
    }

    /**
     * The season of the northern hemisphere by the month, unless one is set.
     */
    public static final class Season {
        public String id;

        public String getId() {
            if (id != null) {
                return id;
            }
            // Calendar.MONTH is zero-based, January 0, so it indexes the twelve entries directly:
            // June gives 5, "summer".
            int month = Calendar.getInstance().get(Calendar.MONTH);
            String[] byMonth = {"winter", "winter", "spring", "spring", "spring", "summer", "summer", "summer", "autumn", "autumn", "autumn", "winter"};
            return byMonth[month];
        }
    }

    public static final class Engine {
        public final Ticker ticker;

        public Engine(Ticker ticker) {
            this.ticker = ticker;
        }
    }

    public static final class Demo {
        public boolean enabled;

        public boolean isActive() {
            return enabled;
        }
    }

    public static final class TestMode {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public static final class Region {
        public final RegionInfo current = new RegionInfo();
    }

    public static final class RegionInfo {
        public boolean isAmerican;
    }

    public static final class AppConfig {
        public final LandscapeConfig landscape = new LandscapeConfig();
    }

    public static final class LandscapeConfig {
        public String space = "ground";

        public String getSpace() {
            return space;
        }
    }

    /**
     * Fills the ColorMath transform of a thing at this distance in metres: the sun's light darkens
     * it from full at 6 degrees of elevation to a quarter at -12, and haze blends it toward the
     * sky, up to half at 3 km. The light name and the defaults mask are the call's.
     */
    public static void fillColorTransform(LandscapeContext context, float[] transform, float distanceMeters, String lightName, int defaults) {
        float elevation = context.model.astro.getSun().position.elevation;
        // Light rises linearly over 18 degrees and is clamped: elevation 6 or more gives 1, -3
        // gives 9 / 18 = 0.5, and -12 or lower gives the floor 0.25.
        float light = Math.min(Math.max((elevation + 12.0f) / 18.0f, 0.25f), 1.0f);
        // A NaN distance means no haze, and negative distances give 0. As written, 600 m gives 0.2
        // and any distance from 1500 m on reaches the 0.5 cap.
        float haze = Float.isNaN(distanceMeters) ? 0.0f : Math.min(Math.max(distanceMeters / 3000.0f, 0.0f), 0.5f);
        // The array needs at least 8 floats: entries 0–2 get one shared factor and 4–6 another, so
        // all three channels change alike. With light 1 and haze 0.2, entries 0–2 are 0.8 and 4–6
        // are 0.15.
        for (int i = 0; i < 3; i++) {
            transform[i] = light * (1.0f - haze);
            transform[i + 4] = haze * 0.75f * light;
        }
        transform[3] = 1.0f;
        transform[7] = 0.0f;
    }

    /**
     * Light only stores this reference and reads the model on each call, so building it during
     * field initialization, before the constructor body runs, is enough.
     */
    public final Light light = new Light(this);

    /**
     * The landscape's light: night once the sun is more than 6 degrees below the horizon.
     */
    public static final class Light {
        private final LandscapeContext context;

        Light(LandscapeContext context) {
            this.context = context;
        }

        public boolean isNight() {
            // With the 60·sin curve of sunElevation, -6 degrees falls at about 5:37 and 18:23, so
            // isNight is true from about 18:23 until about 5:37.
            return context.model.astro.getSun().position.elevation < -6.0f;
        }
    }
}
