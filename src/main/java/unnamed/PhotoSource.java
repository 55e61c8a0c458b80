package unnamed;

/**
 * Where the photo of a new landscape comes from.
 */
public interface PhotoSource {
}
