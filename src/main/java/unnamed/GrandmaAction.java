/*
 * Ignores both the loaded object and kind: every call starts a new milk command at spot 52 and
 * then places a bowl through a new BowlController.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Grandma's load callback: 1 milks the cow and sets out a full milk bowl.
 */
public final class GrandmaAction implements SingleArgCallback {
    public final Grandma grandma;
    public final int kind;

    public GrandmaAction(Grandma grandma, int kind) {
        this.grandma = grandma;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object loaded) {
        ActorCommand milk = new ActorCommand("milk", "milk/default");
        milk.spot = 52;
        // The milk command is started before the bowl is placed, and both happen within this one
        // call.
        ArenaActor.startAt(grandma, milk);
        new BowlController(grandma.landscapeContext).placeBowl();
        return null;
    }
}
