package unnamed;

import java.util.ArrayList;

/**
 * Groups of parts that swing on each tick.
 */
public final class Wheel {
    public ArrayList<SpinGroup> groups = new ArrayList<>();
}
