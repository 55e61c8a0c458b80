/*
 * navigate only stores route in the static current field, which all callers share; from does not
 * affect it.
 */
package unnamed;

/**
 * The app's navigation between its screens, by route.
 */
public final class Navigation {
    public static String current;

    private Navigation() {
    }

    public static void navigate(String route, String from) {
        current = route;
    }
}
