/*
 * Enum mapping each insect to its skeleton name, which InsectActor uses for its name and its .skel
 * file.
 */
package unnamed;

/**
 * The flying insects that the village spawns, with their skeleton names.
 */
public enum InsectType {
    FIREFLY("firefly"),
    MOTH("moth"),
    BUTTERFLY("butterfly");

    public final String skeletonName;

    InsectType(String skeletonName) {
        this.skeletonName = skeletonName;
    }
}
