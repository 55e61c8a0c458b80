/*
 * Single-method callback; invoke returns a result of any type.
 */
package unnamed;

/**
 * A callback without arguments.
 */
public interface Task {
    Object invoke();
}
