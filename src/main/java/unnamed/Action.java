/*
 * A one-method callback with neither arguments nor a result, usable as a lambda.
 */
package unnamed;

/**
 * An action without arguments.
 */
public interface Action {
    void invoke();
}
