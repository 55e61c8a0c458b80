/*
 * An enum with one value, LIE, for the dog's resting pose.
 */
package unnamed;

/**
 * How the dog rests.
 */
public enum DogPose {
    LIE
}
