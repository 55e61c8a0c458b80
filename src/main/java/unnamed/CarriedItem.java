/*
 * Two states: nothing held, or a bone.
 */
package unnamed;

/**
 * What the dog carries in its mouth.
 */
public enum CarriedItem {
    NONE,
    BONE
}
