/*
 * When invoked, runs the command on the actor and then reports the actor to the progress callback.
 * Either step is skipped when its value is null.
 */
package unnamed;

import kotlin.Unit;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Once the actor's skeleton is loaded, runs the command (any script part) on it, shown where it stands
 * if a cancel hid it, and hands the actor to the progress callback.
 */
public final class SpineCommand implements SingleArgCallback {
    public final ArenaActor actor;
    public final int kind;
    public final RenderPart command;
    public final SingleArgCallback progressCallback;

    public SpineCommand(ArenaActor actor, int kind, RenderPart command, SingleArgCallback progressCallback) {
        this.actor = actor;
        this.kind = kind;
        this.command = command;
        this.progressCallback = progressCallback;
    }

    @Override
    public Object invoke(Object loaded) {
        if (command != null) {
            // onLoaded is called only for a hidden actor that has a command to run, and always
            // before the script starts.
            if (actor.hidden) {
                actor.onLoaded();
            }
            actor.runScript(command, null);
        }
        if (progressCallback != null) {
            // The progress callback runs even when there is no command, so the actor is reported
            // either way.
            progressCallback.invoke(actor);
        }
        return Unit.INSTANCE;
    }
}
