/*
 * A function from one object to one object.
 */
package unnamed;

/**
 * A callback with one argument.
 */
public interface SingleArgCallback {
    Object invoke(Object arg);
}
