package rs.lib.mp.spine;

/**
 * Stand-in for a skin of the native spine runtime: a named set of attachments.
 */
public class SpineSkin {
    public final String name;
    public boolean destroyed;

    public SpineSkin(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void destroy() {
        destroyed = true;
    }
}
