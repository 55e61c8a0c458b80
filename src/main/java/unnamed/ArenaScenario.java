/*
 * Runs two scripts at the same time: the dog's enter sequence and the UFO's fly sequence, which
 * subclasses fill through the build hooks. A counter starts at 2 and each script's end lowers it.
 * onDeactivate therefore runs once, after the later of the two ends.
 */
package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A scene of the UFO and the dog: the dog plays the enter sequence and the UFO, over the dog, the
 * fly sequence at the same time, each as its actor's script; the scenario is deactivated when
 * both have ended.
 */
public abstract class ArenaScenario {
    public final Ufo ufo;
    public final Dog dog;
    /**
     * What holds the dog while it is carried: the UFO.
     */
    public final GroundActor ground;
    /**
     * Counts the scripts still running; it is set to 2 before either starts, so an early finish
     * cannot bring it to zero too soon.
     */
    private int running;

    public ArenaScenario(Ufo ufo, Dog dog) {
        this.ufo = ufo;
        this.dog = dog;
        this.ground = ufo;
    }

    public void onActivate() {
    }

    public void onDeactivate() {
    }

    public void buildEnterSequence(Command command) {
    }

    public void buildFlySequence(Command command) {
    }

    /**
     * The order matters: onActivate runs before building, the counter is set before anything runs,
     * and the UFO is placed over the dog after the dog's script has started.
     */
    public final void start() {
        onActivate();
        EnterScript enter = new EnterScript();
        enter.setOwner(dog);
        buildEnterSequence(enter);
        FlyScript fly = new FlyScript();
        fly.setOwner(ufo);
        buildFlySequence(fly);
        running = 2;
        run(dog, enter);
        // The UFO comes down over the dog.
        ufo.setWorldPositionXZ(new Vector2(dog.getWorldX(), dog.getWorldZ()));
        run(ufo, fly);
    }

    private void run(ArenaActor actor, Command built) {
        // Cancelling first clears any script the actor was already running.
        actor.safeCancel();
        actor.setVisible(true);
        // The steps are copied into a new list, so later changes to the built command's list do
        // not reach the running sequence.
        actor.runScript(new SequenceScript(new ArrayList<>(built.steps), () -> {
            if (--running == 0) {
                onDeactivate();
            }
        }), null);
    }
}
