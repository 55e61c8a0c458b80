/*
 * Manages one spine-animated landscape prop that is either a stump (variant 0) or a well (any
 * other variant), through its stage lifecycle. createActors must run first, because it builds the
 * ArenaActor and stores it in actor, and getActor throws until then. addToStage places the actor
 * at a fixed spot of the village road layout and adds it to the container. createTask starts the
 * spine load, removeFromStage detaches the actor, and disposeActors frees its spine object. Every
 * method casts getLandscape() to ArenaState, so the landscape must be one.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class ArenaProp extends LandscapePart {
    /**
     * Stays null until createActors assigns it. Read it through getActor so that a missing actor
     * fails loudly rather than causing a NullPointerException later.
     */
    public ArenaActor actor;

    /**
     * Each method compares this against 0 alone: 0 is the stump, and every other value, not only
     * 1, is the well.
     */
    public final int variant;

    public ArenaProp(String name, int enabled, int variant) {
        super(name, enabled);
        this.variant = variant;
    }

    /**
     * Throws when actor is still null, so every method below may run only after createActors has
     * stored an actor. Both branches behave the same.
     */
    public final ArenaActor getActor() {
        switch (variant) {
            default: {
                ArenaActor spineActor = actor;
                if (spineActor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actor");
                    throw null;
                }
                return spineActor;
            }
            case 0: {
                ArenaActor spineActor = actor;
                if (spineActor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actor");
                    throw null;
                }
                return spineActor;
            }
        }
    }

    @Override
    public final void addToStage() {
        switch (variant) {
            default: {
                // The well takes its render context from the landscape's configured space before
                // it is positioned, and is placed at layout spot 33.
                getActor().setContext(getLandscape().getContext().appConfig.landscape.getSpace());

                VillageArena state = ((ArenaState) getLandscape()).village;
                RoadLayout.RoadSpot spot = state.sceneBinder.getLayout().getSpot(33);

                ArenaActor childActor = getActor();
                float[] coords = spot.point.values;
                childActor.setWorldX(coords[0]);
                childActor.setWorldY(0.0f);
                // The spot's second coordinate becomes world Z, shifted by 2. For example, a spot
                // at (10, 4) puts the well at world (10, 0, 6).
                childActor.setWorldZ(coords[1] + 2.0f);

                getActor().setVisible(true);
                getContainer().addChild(getActor());
                return;
            }
            case 0: {
                ArenaActor childActor = getActor();
                childActor.setContext(getLandscape().getContext().appConfig.landscape.getSpace());

                VillageArena state = ((ArenaState) getLandscape()).village;
                // The stump uses spot 35, with no Z shift, so a spot at (10, 4) gives world (10,
                // 0, 4).
                float[] coords = state.sceneBinder.getLayout().getSpot(35).point.values;
                childActor.setWorldX(coords[0]);
                childActor.setWorldY(0.0f);
                childActor.setWorldZ(coords[1]);
                childActor.setVisible(true);
                // The stump's bounds are taken here, after position and visibility are set. The
                // well takes its bounds once in createActors instead.
                childActor.getBounds().copyFrom(childActor.computeBounds());

                getContainer().addChild(getActor());
                return;
            }
        }
    }

    @Override
    public final LoadTask createTask() {
        switch (variant) {
            default: {
                // Both variants return the same spine load task, with null passed to
                // requestSpineLoad.
                return getActor().requestSpineLoad(null);
            }
            case 0: {
                return getActor().requestSpineLoad(null);
            }
        }
    }

    @Override
    public final void removeFromStage() {
        switch (variant) {
            default: {
                // Detaches the actor but keeps it in actor, so addToStage can add it again without
                // calling createActors.
                getContainer().removeChild(getActor());
                return;
            }
            case 0: {
                getContainer().removeChild(getActor());
                return;
            }
        }
    }

    @Override
    public final void createActors() {
        switch (variant) {
            default: {
                Object stateObj = getLandscape();
                ArenaState state = (ArenaState) stateObj;
                VillageArena village = state.village;
                // Throws NullPointerException when the village is not yet set, before any actor is
                // built.
                Objects.requireNonNull(village);
                ArenaActor childActor = new ArenaActor(village);
                childActor.setName("well");
                // Both props read from the "grandpa" spine and play "animation"; only the name and
                // the skeleton file differ.
                childActor.spineName = "grandpa";
                childActor.skeletonFiles = new String[]{"well.skel"};
                childActor.animationName = "animation";
                // Both variants use the same scale, and it is set before the bounds are computed
                // so that the bounds reflect it.
                childActor.setScale(0.78124994f);
                childActor.getBounds().copyFrom(childActor.computeBounds());
                this.actor = childActor;
                return;
            }
            case 0: {
                Object stateObj = getLandscape();
                ArenaState state = (ArenaState) stateObj;
                VillageArena village = state.village;
                Objects.requireNonNull(village);
                ArenaActor childActor = new ArenaActor(village);
                childActor.setName("stump");
                childActor.spineName = "grandpa";
                childActor.skeletonFiles = new String[]{"wood_log.skel"};
                childActor.animationName = "animation";
                childActor.setScale(0.78124994f);
                this.actor = childActor;
                return;
            }
        }
    }

    @Override
    public final void disposeActors() {
        switch (variant) {
            default: {
                // Only the spine object is disposed. The actor field keeps its reference, so
                // getActor still returns the disposed actor afterwards.
                getActor().spineObject.dispose();
                return;
            }
            case 0: {
                getActor().spineObject.dispose();
                return;
            }
        }
    }
}
