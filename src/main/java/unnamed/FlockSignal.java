/*
 * Runs when the flock timer fires and reads the timer's mode: it either starts every member with
 * one shared count, or cancels and hides every member.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The flock timer's tick: in "show" mode the flock comes out with a picked count, in "hide" mode
 * its chickens go in.
 */
public final class FlockSignal implements Task {
    public final ChickenFlock flock;
    public final int kind;

    public FlockSignal(ChickenFlock flock, int kind) {
        this.flock = flock;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The literal comes first in equals, so a null mode takes the hide branch.
        if ("show".equals(flock.timer.mode)) {
            flock.enabled = true;
            FlockCount count = new FlockCount();
            // One pick is made per showing. With counts [2, 3, 5] and index 1, every member gets
            // the same FlockCount holding 3.
            count.count = flock.counts.get(AppEnvironment.random.nextInt(flock.counts.size()));
            for (ArenaActor member : flock.members) {
                member.requestSpineLoad(new ChickenStart(19, count, member));
            }
        } else {
            flock.enabled = false;
            for (ArenaActor member : flock.members) {
                member.safeCancel();
                member.setVisible(false);
            }
        }
        return null;
    }
}
