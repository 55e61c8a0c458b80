/*
 * An immutable holder of one scene name, set at construction.
 */
package unnamed;

/**
 * A landscape's script: the name of the scene it plays.
 */
public final class Script {
    public final String name;

    public Script(String name) {
        this.name = name;
    }
}
