/*
 * Eager singleton: INSTANCE is built when the class loads, and sink and downloads are never
 * replaced.
 */
package unnamed;

/**
 * The app's locations: the sink that keeps downloaded location info, and the downloads under way.
 */
public final class Locations {
    public static final Locations INSTANCE = new Locations();
    public final LocationSink sink = new LocationSink();
    public final DownloaderState downloads = new DownloaderState();

    private Locations() {
    }
}
