/*
 * Wraps the village arena it is built from in a nested Host, so holders reach the village through
 * host.context.
 */
package unnamed;

/**
 * What a tree of the village stands on: its host's village.
 */
public final class TreeSpec {
    public final Host host;

    public TreeSpec(VillageArena village) {
        host = new Host(village);
    }

    public static final class Host {
        public final VillageArena context;

        public Host(VillageArena context) {
            this.context = context;
        }
    }
}
