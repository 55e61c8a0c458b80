package unnamed;

/**
 * A request to set a command's scene up again.
 */
public final class MapFactoryRequest {
}
