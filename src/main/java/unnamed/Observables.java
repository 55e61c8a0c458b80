/*
 * Wraps initial and onChange in a BoundedValue. The fixed 12 and 0 pass straight through to
 * BoundedValue and BoundsHolder.
 */
package unnamed;

/**
 * Observable property values whose changes reach a callback.
 */
public final class Observables {
    private Observables() {
    }

    /**
     * The callback gets each new value that differs from the old one.
     */
    public static BoundedValue observable(Object initial, SingleArgCallback onChange) {
        return new BoundedValue(12, initial, new BoundsHolder(0, onChange));
    }
}
