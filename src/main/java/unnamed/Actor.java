/*
 * Adds village behaviour to the arena actor. Its constructor subscribes to the actor's own spine
 * events so that walk steps reach the current gait's step listener. restart reloads the skeleton,
 * then places the actor and starts it idle, adding grazing for grazing actors. Rotation, stance,
 * idle gait, trace and the animation filter are stored here for other code to read and set.
 */
package unnamed;

import rs.lib.mp.spine.TrackEvent;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A village character: a spine actor of the arena that takes commands and may draw its trace.
 */
public class Actor extends ArenaActor implements RotationTarget, Restartable {
    public TraceActor trace;
    public boolean canWalk;
    public float offsetX;
    public float offsetY;
    public final AnimationFilter animationFilter = new AnimationFilter();
    public Gait idleGait;

    public Actor(VillageArena arena) {
        super(arena);
        // Subscribed once for the actor's whole life; events from every track pass through
        // onSpineEvent, which filters them.
        spineObject.getState().onEvent.add((OnEventListener<Object>) this::onSpineEvent);
    }

    /**
     * A "step" event of the walk animation goes to the step listener of the gait walked in.
     */
    private void onSpineEvent(Object e) {
        TrackEvent event = (TrackEvent) e;
        if (event.getType() != 5 || !"step".equals(event.getName())) {
            return;
        }
        // The gait is looked up by its current name in gaitsByName, which ActorChangeHandler
        // fills; a gait that is not a GaitSpec, or has no step listener, gets no step event.
        Object gait = gaitsByName.get(getGaitName());
        if (gait instanceof GaitSpec && ((GaitSpec) gait).stepListener != null) {
            ((GaitSpec) gait).stepListener.invoke(event);
        }
    }

    public final void setIdleGait(Gait gait) {
        idleGait = gait;
    }

    /**
     * Starts the actor's own behaviour again once it is loaded: as a spawned actor is put in the
     * village, it stands at a random place on a level of the presets, idle in its idle gait's
     * loop when it has one.
     */
    @Override
    public void restart() {
        safeCancel();
        // Placement and animation wait for this callback, which runs with the load's result.
        requestSpineLoad(loaded -> {
            setLevelId((LevelId) Factories.createOf(LevelPresets.DEFAULT));
            placeAtEdge();
            if (idleGait instanceof GaitSpec && ((GaitSpec) idleGait).variant != null) {
                // The loop's name is the gait's name, a slash and its variant: gait walk with
                // variant slow loops walk/slow.
                GroundActor.playLoop$default(this, idleGait.name + "/" + ((GaitSpec) idleGait).variant, true, 0);
            } else {
                idle(-1);
            }
            if (this instanceof GrazingActor) {
                // Only GrazingActor instances start a GrazingScript; other actors are left idle.
                runScript(new GrazingScript(), null);
            }
            return null;
        });
    }

    private int rotation;

    /**
     * The angle the actor faces, in 45 degree steps, as the rotate command leaves it.
     */
    public final int getRotation() {
        return rotation;
    }

    public final void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public Stance stance;

    public final void setStance(Stance value) {
        stance = value;
    }

    /**
     * Makes a step: a step sound on grass.
     */
    public final void startStep() {
        // pickOne chooses one path from the arena's grass step sounds on every call, played at
        // volume 1.
        landscapeContext.soundController.play(ArrayUtils.pickOne(VillageArena.grassStepPaths), 1.0f);
    }

    /**
     * With its skin on, the actor takes its bounds from its skeleton, as the stump does.
     */
    @Override
    public void onSkinApplied() {
        // copyFrom writes into the existing bounds object, so code holding that object sees the
        // new bounds.
        getBounds().copyFrom(computeBounds());
    }
}
