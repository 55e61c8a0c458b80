/*
 * Passes a change to LandscapeActor.onPlaySimulationChange for the bound actor and returns that
 * handler's result.
 */
package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Tells a landscape actor that its play simulation flag changed.
 */
public final class PlaySimulationCallback implements SingleArgCallback {
    public final LandscapeActor actor;
    public final int kind;

    public PlaySimulationCallback(LandscapeActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a Boolean; any other type fails on the cast.
        return LandscapeActor.onPlaySimulationChange(actor, (Boolean) value);
    }
}
