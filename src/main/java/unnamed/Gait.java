/*
 * A mutable base for walking styles, built with a fixed name.
 */
package unnamed;

/**
 * A way of walking: its speed and step scale (NaN takes the actor's default), and the animation
 * name or prefix that replaces the requested one.
 */
public class Gait {
    public final String name;
    /**
     * NaN is never equal to anything, so callers must test these fields with Float.isNaN, not ==.
     */
    public float speed = Float.NaN;
    public float scale = Float.NaN;
    public String animName;
    public String prefix;

    public Gait(String name) {
        this.name = name;
    }
}
