/*
 * Builds grandpa's actor for a VillageArena: the constructor sets his name and skeleton file, then
 * field initializers create a separate badminton layer for scene props and a hand-held accessory
 * node. The layer and accessory live beside the actor and share its lifetime. refresh, which
 * GrandpaActor requires, sends him back to idle.
 */
package unnamed;

/**
 * Grandpa; his partner is grandma, and skinIndex counts his clothes changes.
 */
public final class Grandpa extends Actor implements GrandpaActor {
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
        // Plays the warm-up start track through GroundActor's defaulted helper, and the returned
        // track entry is dropped.
        GroundActor.playLoop$default(this, "fitness/warmup_start", false, 0);
    }

    /**
     * Whether grandpa has come out into the village.
     */
    public boolean isSpawned;

    /**
     * The layer that grandpa's scenes show their props on, such as the badminton shuttle.
     */
    public final LandscapeLayer layer = new LandscapeLayer(landscapeContext);

    {
        // Java runs instance initializers in text order, so this block runs after the layer
        // field's initializer and layer is already set here.
        layer.setName("badminton");
        layer.spineName = "grandpa";
        layer.skeletonFiles = new String[]{"badminton.skel"};
    }

    /**
     * What grandpa holds in his hand, such as the sausage he feeds the dog.
     */
    public final DisplayNode accessory = new DisplayNode();
    /**
     * Clap track names that NameArrays.numbered builds from the "patty_cake/clap_" prefix.
     */
    public static final String[] CLAP_TRACKS = NameArrays.numbered(3, 1, "patty_cake/clap_");

    @Override
    public final void refresh() {
        // The value -1 is passed to idle unchanged.
        idle(-1);
    }
}
