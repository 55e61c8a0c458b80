/*
 * Drives an idle character scene. It keeps its own shuffled copy of the idle animation names and
 * plays them one per call to playNextIdleFrame. It ends with a down animation that matches the
 * character's direction, followed by a finishing WaitTrack.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class IdleSequence extends Command {
    public static final String[] IDLE_ANIMATIONS;
    public final String[] animations;
    public int frameIndex;

    public IdleSequence() {
        super("loh");
        // The shuffle works on a copy, so the shared static array keeps its order.
        this.animations = Arrays.copyOf(IDLE_ANIMATIONS, IDLE_ANIMATIONS.length);
        // Shuffle the idle animations
        for(int i = this.animations.length - 1; i > 0; --i) {
            int j = AppEnvironment.random.nextInt(i + 1);
            String left = this.animations[i];
            this.animations[i] = this.animations[j];
            this.animations[j] = left;
        }
    }

    @Override
    public final void setupScene(MapFactoryRequest binder) {
        // The animator is stopped and reset before the new tracks are queued, so no earlier track
        // keeps running.
        this.getAnimator().stop();
        this.getAnimator().reset();
        Track track = new NamedTrack("idle_2", 6);
        track.speed = 1.0f;
        this.add(track, null);
        Command.addAnimation(this, "down_1", 6);
        WaitTrack waitTrack = new WaitTrack();
        // A WaitTrack with finish set is queued last, after the down animation.
        waitTrack.finish = true;
        this.add(waitTrack, null);
    }

    @Override
    public final Track createTrack(String status, boolean loop) {
        return new BaseTrack(status, loop, false);
    }

    @Override
    public final void positionCharacter() {
        Loh loh = (Loh)getActor();
        loh.setDirection(AppEnvironment.random.nextBoolean() ? 1 : 2);
        VillageArena arena = ((ArenaActor)getActor()).landscapeContext;
        arena.getClass();
        Point2D spotPoint = arena.sceneBinder.getLayout().getSpot(40).point;
        spotPoint = new Point2D(spotPoint);
        int direction = loh.getDirection();
        float[] data = spotPoint.values;
        // Direction 1 shifts the spot's x by 340; any other direction shifts it by 100.
        if (direction == 1) {
            data[0] += 340.0F;
        } else {
            data[0] += 100.0F;
        }

        ((Loh)this.getActor()).setWorldPositionXZ(spotPoint);
        ((Loh)this.getActor()).reflectZ();
        Command.addAnimation(this, "up", 6);
    }

    @Override
    public final void playNextIdleFrame() {
        // Once every shuffled animation has played, the sequence ends with down_2 for direction 2
        // and down_1 otherwise. Until then, each call queues one animation and advances the index.
        if (this.frameIndex == this.animations.length) {
            String status = ((Loh)this.getActor()).getDirection() == 2 ? "down_2" : "down_1";
            Command.addAnimation(this, status, 6);
            WaitTrack waitTrack = new WaitTrack();
            waitTrack.finish = true;
            this.add(waitTrack, null);
        } else {
            Command.addAnimation(this, this.animations[this.frameIndex], 6);
            ++this.frameIndex;
        }

    }

    static {
        IDLE_ANIMATIONS = new String[]{"idle_1", "idle_3"};
    }
}
