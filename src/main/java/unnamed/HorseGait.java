/*
 * GaitSpec for one horse gait, whose animation is the gait name followed by "/default".
 */
package unnamed;

/**
 * One of the horse's gaits, played as its own animation ("run/default", ...).
 */
public final class HorseGait extends GaitSpec {
    public final Horse horse;

    public HorseGait(Horse horse, String name) {
        super(name);
        this.horse = horse;
        // For example, "run" gives "run/default".
        animName = name + "/default";
    }
}
