/*
 * A named entry point that holds a bound actor and a script set from outside; createScript returns
 * that script, or null if none is set.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Where an actor enters a scene: bound to the actor, it gives the script the actor runs there
 * (script, or none).
 */
public class EnterTarget {
    public final String name;
    public ArenaActor actor;
    public ActorScript script;

    public EnterTarget(String name) {
        this.name = name;
    }

    /**
     * Binding replaces any actor bound earlier.
     */
    public final void bind(ArenaActor actor) {
        this.actor = actor;
    }

    public RenderPart createScript() {
        return script;
    }
}
