package unnamed;

/**
 * Grandpa; his partner is grandma, and skinIndex counts his clothes changes.
 */
public final class Grandpa extends Actor {
    public Actor partner;
    public int skinIndex;

    public Grandpa(VillageArena arena) {
        super(arena);
        setName("grandpa");
        spineName = "grandpa";
        skeletonFiles = new String[]{"grandpa.skel"};
    }

    /**
     * Grandpa gets into his warm-up pose.
     */
    public final void startWarmup() {
        GroundActor.playLoop$default(this, "fitness/warmup_start", false, 0);
    }
}
