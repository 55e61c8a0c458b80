/*
 * Runs once the actor's skeleton is loaded. It places the actor in the host's container if it has
 * no parent, shows it, and plays fly/default through a BirdActor wrapper. When that script ends,
 * the actor is disposed.
 */
package unnamed;

import kotlin.Unit;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Finishes an actor that ArenaFactory made, once its skeleton is loaded: it goes into the arena
 * and flies across it as a bird (its flight's events sound), and leaves at the end.
 */
public final class ArenaInitializer implements SingleArgCallback {
    public final ArenaFactory factory;
    public final int kind;
    public final ArgumentBag args;
    public final ArenaActor actor;

    public ArenaInitializer(ArenaFactory factory, int kind, ArgumentBag args, ArenaActor actor) {
        this.factory = factory;
        this.kind = kind;
        this.args = args;
        this.actor = actor;
    }

    @Override
    public Object invoke(Object loaded) {
        // Only an actor without a parent is added, so one that is already placed stays where it
        // is.
        if (actor.parent == null) {
            factory.host.getContainer().addChild(actor);
        }
        actor.setVisible(true);
        // The finish callback disposes the actor, so it cannot be reused after the flight.
        actor.runScript(new SpineAnimationAction(new BirdActor(actor), "fly/default"), part -> {
            actor.dispose();
            return Unit.INSTANCE;
        });
        return null;
    }
}
