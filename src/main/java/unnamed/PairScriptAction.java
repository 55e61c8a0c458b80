package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Grandpa's and grandma's pair activities, by kind: 0 the swings, 1 figure skating, 2 snow
 * angels, 3 a photo, 4 patty cake, 5 snowballs. Both play the activity's animation.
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
        String name = ACTIVITIES[kind];
        for (Actor actor : new Actor[]{owner.host.getGrandpa(), owner.host.getGrandma()}) {
            actor.safeCancel();
            ActorCommand command = new ActorCommand(name, name + "/default");
            if (kind == 0) {
                command.spot = 8;
            }
            ArenaActor.startAt(actor, command);
        }
        return null;
    }
}
