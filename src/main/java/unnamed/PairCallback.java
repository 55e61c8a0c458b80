/*
 * A functional interface whose implementations take two strings and return any object.
 */
package unnamed;

/**
 * A callback with two string arguments.
 */
public interface PairCallback {
    Object invoke(String first, String second);
}
