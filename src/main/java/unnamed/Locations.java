package unnamed;

/**
 * The app's locations: the sink that keeps downloaded location info.
 */
public final class Locations {
    public static final Locations INSTANCE = new Locations();
    public final LocationSink sink = new LocationSink();

    private Locations() {
    }
}
