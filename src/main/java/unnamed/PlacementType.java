/*
 * Five places a village scene can be set at, with DEFAULT first.
 */
package unnamed;

/**
 * Where in the village a scene takes place.
 */
public enum PlacementType {
    DEFAULT,
    ABOVE_ROAD,
    BENCH,
    TREE,
    BACKYARD
}
