/*
 * A PhotoSource that stores only the URI string; toString puts "uri" and a space in front of it.
 */
package unnamed;

/**
 * An image given by its URI, such as one shared with the app.
 */
public final class UriPhotoSource implements PhotoSource {
    public final String uri;

    public UriPhotoSource(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "uri " + uri;
    }
}
