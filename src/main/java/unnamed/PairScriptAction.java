/*
 * Starts one pair activity when the callback fires. It links grandma to grandpa as his partner and
 * waits for grandma's spine to load. It then resets both actors, gives them the activity name and
 * plays grandpa's GrandpaAction built for kind.
 */
package unnamed;

/**
 * Grandpa's and grandma's pair activities, by kind: 0 the swings, 1 figure skating, 2 snow
 * angels, 3 a photo, 4 patty cake, 5 snowballs: grandpa's activity (GrandpaAction) with grandma.
 */
public final class PairScriptAction implements SingleArgCallback {
    private static final String[] ACTIVITIES = {"swings", "pair_figure_skate", "snow_angels", "photo", "patty_cake", "snowball"};
    public final ArenaFactory owner;
    public final int flags;
    public final int kind;

    public PairScriptAction(ArenaFactory owner, int flags, int kind) {
        this.owner = owner;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object loaded) {
        // kind indexes ACTIVITIES, so it must be 0 to 5; any other value throws
        // ArrayIndexOutOfBoundsException before any actor is touched.
        String name = ACTIVITIES[kind];
        Grandpa grandpa = owner.host.getGrandpa();
        Grandma grandma = owner.host.getGrandma();
        grandpa.partner = grandma;
        grandma.requestSpineLoad(partner -> {
            // Both actors go through the same steps in order: cancel what they are doing, run
            // onLoaded, then take the shared activity name.
            for (Actor actor : new Actor[]{grandpa, grandma}) {
                actor.safeCancel();
                actor.onLoaded();
                actor.setActivity(name);
            }
            // The action is played on grandpa alone, and only after both actors have been reset.
            ScriptBase.play(createAction(name), grandpa);
            return null;
        });
        return null;
    }

    /**
     * Grandpa's activity of this kind.
     */
    private GrandpaAction createAction(String name) {
        switch (kind) {
            case 0:
                return new GrandpaAction(new SwingsArgs());
            case 1:
                // Only figure skating passes the activity name on; kind 1 gives
                // "pair_figure_skate".
                return new GrandpaAction(new SkateArgs(name));
            case 2:
                return new GrandpaAction(new SnowAngelsArgs());
            case 3:
                return new GrandpaAction(new PhotoArgs());
            case 4:
                return new GrandpaAction(new PattyCakeArgs(false));
            // default covers kind 5. Other values never get here, because the array lookup has
            // already thrown.
            default:
                return new GrandpaAction(new SnowballArgs());
        }
    }
}
