/*
 * It has a single getter, so a lambda can implement it.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Holds an optional predicate; without one every value passes.
 */
public interface FilterHolder {
    Predicate<Object> getPredicate();
}
