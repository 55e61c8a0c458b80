/*
 * Carries one fixed activity name into the start of skating.
 */
package unnamed;

/**
 * What grandpa's pair skating is started with: the activity's name.
 */
public final class SkateArgs {
    public final String name;

    public SkateArgs(String name) {
        this.name = name;
    }
}
