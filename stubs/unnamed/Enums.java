package unnamed;

/**
 * Stand-in for the easing names that an easing attribute's enum value picks.
 */
public final class Enums {
    public static final String[] names = {"standard", "accelerate", "decelerate", "linear"};

    private Enums() {
    }
}
