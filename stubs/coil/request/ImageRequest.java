package coil.request;

/**
 * Stand-in for Coil's ImageRequest: the data it loads.
 */
public final class ImageRequest {
    public final Object data;

    public ImageRequest(Object data) {
        this.data = data;
    }
}
