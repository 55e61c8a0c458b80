/*
 * Immutable value: the id is a public field, and the name is read only through getName().
 */
package unnamed;

/**
 * A location: its id and its name.
 */
public final class LocationInfo {
    public final String id;
    private final String name;

    public LocationInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
