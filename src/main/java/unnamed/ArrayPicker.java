package unnamed;

/**
 * Picks an element of an array at random.
 */
public final class ArrayPicker {
    private ArrayPicker() {
    }

    public static Object pick(Object[] array) {
        return array[AppEnvironment.random.nextInt(array.length)];
    }
}
