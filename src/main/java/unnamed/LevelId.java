/*
 * A string id for an arena level; toString returns the id.
 */
package unnamed;

/**
 * A walking level of the arena, whose depth follows x through its projection mapper.
 */
public final class LevelId {
    public final String id;

    public LevelId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
