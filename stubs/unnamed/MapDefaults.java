package unnamed;

/**
 * Stand-in for AndroidX lifecycle's CreationExtras.Empty: extras with no entries.
 */
public final class MapDefaults {
    public static final BaseMap EMPTY = new BaseMap() {
    };

    private MapDefaults() {
    }
}
