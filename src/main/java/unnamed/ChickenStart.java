/*
 * Load callback given to each chicken; all of them share one FlockCount, so the first chickens to
 * run it come out and the rest stay hidden.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A chicken's load callback: while the flock's count lasts, the chicken comes out and starts its
 * round; the others stay hidden.
 */
public final class ChickenStart implements SingleArgCallback {
    public final int kind;
    public final FlockCount flockCount;
    public final ArenaActor member;

    public ChickenStart(int kind, FlockCount flockCount, ArenaActor member) {
        this.kind = kind;
        this.flockCount = flockCount;
        this.member = member;
    }

    /**
     * The loaded object is not read; only the shared count decides.
     */
    @Override
    public Object invoke(Object loaded) {
        // With a count of 4, the first four callbacks to run each take one from the count and show
        // their chicken with a new ScriptRunner. The count then stands at 0, so every later
        // chicken is hidden.
        if (flockCount.count > 0) {
            flockCount.count--;
            member.setVisible(true);
            member.runScript(new ScriptRunner(), null);
        } else {
            member.setVisible(false);
        }
        return null;
    }
}
