/*
 * A landscape part with a name and a mask and no behaviour of its own.
 */
package unnamed;

/**
 * A swarm of flies.
 */
public final class FlyingSwarm extends LandscapePart {

    public FlyingSwarm(String name, int mask) {
        super(name, mask);
    }
}
