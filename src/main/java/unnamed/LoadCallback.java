/*
 * Handles the end of an actor's skeleton load in a fixed order: a cancel ends it first, then an
 * error is logged, and only a successful load puts the skeleton in place and runs the LoadAction.
 */
package unnamed;

import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Finish of an arena actor's skeleton load: a skeleton read from a folder is put into the actor's
 * spine object (an assets load fills it itself), then the load action runs. A cancelled load
 * does nothing; a failed one is logged.
 */
public final class LoadCallback implements AsyncListener {
    public final LoadTask task;
    public final boolean isAssets;
    public final ArenaActor actor;
    public final LoadAction onLoaded;

    public LoadCallback(LoadTask task, boolean isAssets, ArenaActor actor, LoadAction onLoaded) {
        this.task = task;
        this.isAssets = isAssets;
        this.actor = actor;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onFinish(AsyncDispatchTask event) {
        // Checked before the error, so a cancelled load is never logged as a failure.
        if (task.isCancelled()) {
            return;
        }
        if (task.getError() != null) {
            MpLoggerKt.severe("spine load failed, actor=" + actor.getName() + ", " + task.getError().getMessage());
            return;
        }
        if (!isAssets) {
            // A load not from assets must be a FileSpineLoadTask, or this cast throws a
            // ClassCastException; its skeleton goes into spineObject before the action runs.
            actor.spineObject.setLoaded(((FileSpineLoadTask) task).skeleton);
        }
        // Reached only after a load that was not cancelled and had no error, so the actor starts
        // only with a skeleton in place.
        onLoaded.invoke();
    }
}
