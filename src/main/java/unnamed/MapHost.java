package unnamed;

/**
 * The screen part that a map is shown in.
 */
public final class MapHost {
}
