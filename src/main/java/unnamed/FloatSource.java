/*
 * One abstract method, so a lambda or Random::nextFloat can implement it.
 */
package unnamed;

/**
 * A source of random fractions from 0 (included) to 1 (excluded).
 */
public interface FloatSource {
    float nextFloat();
}
