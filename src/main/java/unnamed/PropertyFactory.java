/*
 * Builds BoundedValue properties that report every change to a callback through a BoundsHolder.
 */
package unnamed;

public final class PropertyFactory {
    private PropertyFactory() {
    }

    /**
     * A property holding value whose changes go to the callback.
     */
    public static BoundedValue create(Object value, SingleArgCallback onChange) {
        return new BoundedValue(12, value, new BoundsHolder(0, onChange));
    }
}
