/*
 * An immutable wrapper around one string id.
 */
package unnamed;

/**
 * An item of a menu of the stage, by id.
 */
public final class MenuItem {
    public final String itemId;

    public MenuItem(String itemId) {
        this.itemId = itemId;
    }
}
