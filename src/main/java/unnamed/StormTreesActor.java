/*
 * Builds and drives three spine actors for one arena tree: the trunk, a wind layer and an objects
 * layer. createActors must run first, since each getter throws while its field is unset.
 * addToStage places all three at a layout spot, sets the season and swing visibility and
 * subscribes to sky changes; removeFromStage takes the actors off the stage and removes the sky
 * listener. updateStormAnimation turns wind speed into a storm strength that bends the trunk and
 * picks a looped wind animation for the season. It runs again on every sky change. The swings
 * owner and visibility are bounded properties with SwingsLambda callbacks.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class StormTreesActor extends LandscapePart {
    /**
     * Property references for the two bounded values: index 0 is passed when the swings owner is
     * set, index 1 for swing visibility.
     */
    public static final PropertyAccessor[] PROPERTIES;
    public String currentStormAnimation;
    public final BoundedValue swingsOwnerProperty;
    public final BoundedValue swingsVisibleProperty;
    public TreeActor treeActor;
    public ArenaActor treeObjectsActor;
    public ArenaActor treeWindActor;

    static {
        PropertyRef[] propertyRefs = new PropertyRef[2];
        propertyRefs[0] = new PropertyRef(StormTreesActor.class, "swingsOwner", "getSwingsOwner()Lyo/lib/mp/gl/landscape/arena/ArenaActor;", 0);
        propertyRefs[1] = new PropertyRef(StormTreesActor.class, "areSwingsVisible", "getAreSwingsVisible()Z", 0);
        PROPERTIES = propertyRefs;
    }

    public StormTreesActor() {
        super(null, 3);
        int i = 0;
        // Both values get a SwingsLambda bound to this actor, with code 0 for the owner and 1 for
        // visibility. The owner starts null and visibility starts true.
        this.swingsOwnerProperty = new BoundedValue(12, null, new BoundsHolder(i, new SwingsLambda(this, i)));
        Boolean bool = Boolean.TRUE;
        this.swingsVisibleProperty = new BoundedValue(12, bool, new BoundsHolder(i, new SwingsLambda(this, 1)));
    }

    public final ArenaActor getSwingsOwner() {
        return (ArenaActor) this.swingsOwnerProperty.value;
    }

    public final TreeActor getTree() {
        TreeActor treeTrunk = this.treeActor;
        if (treeTrunk != null) {
            return treeTrunk;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tree");
        throw null;
    }

    public final ArenaActor getTreeObjects() {
        ArenaActor treeObjects = this.treeObjectsActor;
        if (treeObjects != null) {
            return treeObjects;
        }
        Intrinsics.throwUninitializedPropertyAccessException("treeObjects");
        throw null;
    }

    public final ArenaActor getTreeWind() {
        ArenaActor treeWind = this.treeWindActor;
        if (treeWind != null) {
            return treeWind;
        }
        Intrinsics.throwUninitializedPropertyAccessException("treeWind");
        throw null;
    }

    public final void setSwingsOwner(ArenaActor owner) {
        this.swingsOwnerProperty.setValue(PROPERTIES[0], owner);
    }

    @Override
    public final void addToStage() {
        getContainer().addChild(getTree());
        getContainer().addChild(getTreeWind());
        getContainer().addChild(getTreeObjects());
        // Spot 8 of the village layout gives the x and z placement. The wind layer is moved by -59
        // times its scale in x, and both layers sit 1 unit lower in z than the trunk.
        Vector2 b = ((ArenaState) getLandscape()).village.sceneBinder.getLayout().getSpot(8).point;
        getTree().setWorldPositionXZ(b);
        getTreeWind().setVisible(true);
        getTreeWind().setWorldPosition(new FloatVector(b.values[0] - getTreeWind().getScale() * 59.0f, 0.0f, b.values[1] - 1.0f));
        getTreeObjects().setVisible(true);
        getTreeObjects().setWorldPosition(new FloatVector(b.values[0], 0.0f, b.values[1] - 1.0f));
        getTree().setSeason(getSeasonId());
        // Swings are visible in every season except winter.
        this.swingsVisibleProperty.setValue(PROPERTIES[1], Boolean.valueOf(!Intrinsics.areEqual(getSeasonId(), "winter")));
        EventDispatcher skyChangeDispatcher = getLandscape().getView().getSkyModel().onChange;
        FunctionRef skyListener = new FunctionRef(1, this, StormTreesActor.class, "onSkyChange", "onSkyChange(Lrs/core/event/DeltaEvent;)V", 0, 27);
        skyChangeDispatcher.add(skyListener);
        updateStormAnimation();
    }

    @Override
    public final ActorCollection collectRenderables() {
        ActorList renderables = new ActorList();
        ArenaActor tree = getTree();
        renderables.addOrNot(ArenaActor.loadSpine(tree));
        renderables.addOrNot(ArenaActor.loadSpine(getTreeWind()));
        renderables.addOrNot(ArenaActor.loadSpine(getTreeObjects()));
        return renderables;
    }

    @Override
    public final void removeFromStage() {
        getContainer().removeChild(getTree());
        getContainer().removeChild(getTreeWind());
        getContainer().removeChild(getTreeObjects());
        GroundActor.clearTrack$default(getTreeObjects(), 0, 3);
        EventDispatcher b = getLandscape().getView().getSkyModel().onChange;
        FunctionRef skyListener = new FunctionRef(1, this, StormTreesActor.class, "onSkyChange", "onSkyChange(Lrs/core/event/DeltaEvent;)V", 0, 28);
        b.remove(skyListener);
    }

    @Override
    public final void disposeActors() {
        getTree().spineObject.dispose();
        getTreeWind().spineObject.dispose();
        getTreeObjects().spineObject.dispose();
    }

    public final void updateStormAnimation() {
        float f;
        getTree().spineObject.getState();
        // Nothing changes unless the trunk has an entry on track 1, whose alpha carries the bend.
        SpineTrackEntry trunkTrack = getTree().getTrackEntry(1);
        if (trunkTrack != null) {
            // A non-null swings owner forces strength 0, so the trunk stands straight and only a
            // calm animation, or none, is chosen while the swings are in use.
            if (getSwingsOwner() == null) {
                // Storm strength in [0, 1] from the squared wind speed
                float abs = Math.abs(getLandscape().getContext().getWindSpeed());
                // This equals (speed / 15) squared: speed 7.5 gives 0.25, and speed 15 or more
                // gives 1.
                f = Math.min(Math.max(((abs * abs) * 0.6125f) / 137.8125f, 0.0f), 1.0f);
            } else {
                f = 0.0f;
            }
            float signum = Math.signum(getLandscape().getContext().getWindSpeed());
            // Alpha is the strength signed against the wind, so speed 7.5 gives -0.25 and -7.5
            // gives 0.25. Zero wind gives alpha 0 and direction 2.
            trunkTrack.setAlpha(-signum * f);
            getTreeWind().setDirection(signum > 0.0f ? 1 : 2);
            getTreeWind().getTrackEntry(0);
            String str = null;
            String season = getLandscape().getContext().model.season.getId();
            int hashCode = season.hashCode();
            // The hash check screens the season name and equals confirms it. Any season other than
            // autumn, spring or winter leaves no animation.
            if (hashCode != -1406316010) {
                if (hashCode != -895679987) {
                    // Winter has no calm animation: below strength 0.2 nothing plays on the wind
                    // layer.
                    if (hashCode == -787736891 && season.equals("winter") && !(f < 0.2f)) {
                        if (f < 0.333f) {
                            str = "winter_storm_snow";
                        } else if (f < 0.666f) {
                            str = "winter_storm_snow2";
                        } else {
                            str = "winter_storm_snow3";
                        }
                    }
                } else if (season.equals("spring")) {
                    // The strength bands are below 0.2, below 0.333, below 0.666 and the rest, so
                    // 0.25 picks the first storm level.
                    if (f < 0.2f) {
                        str = "calm_spring";
                    } else if (f < 0.333f) {
                        str = "spring_storm_flower";
                    } else if (f < 0.666f) {
                        str = "spring_storm_flower2";
                    } else {
                        str = "spring_storm_flower3";
                    }
                }
            } else if (season.equals("autumn")) {
                if (f < 0.2f) {
                    str = "calm_autumn";
                } else if (f < 0.333f) {
                    str = "autumn_storm_leaf";
                } else if (f < 0.666f) {
                    str = "autumn_storm_leaf2";
                } else {
                    str = "autumn_storm_leaf3";
                }
            }
            // With no animation the wind track is cleared. An unchanged name is not restarted, so
            // the loop keeps playing across sky changes.
            if (str == null) {
                GroundActor.clearTrack$default(getTreeWind(), 0, 3);
                this.currentStormAnimation = null;
            } else if (!Intrinsics.areEqual(this.currentStormAnimation, str)) {
                this.currentStormAnimation = str;
                // Calm loops run at speed 1. Storm loops scale linearly from 0.35 at strength 0.2
                // to 1.55 at strength 1, so 0.25 gives 0.425.
                GroundActor.playLoop$default(getTreeWind(), str, true, 28)
                        .setTimeScale(f < 0.2f ? 1.0f : (Math.min(Math.max((f - 0.2f) / 0.8f, 0.0f), 1.0f) * 1.2f) + 0.35f);
            }
        }
    }

    @Override
    public final void createActors() {
        // Each actor uses the grandpa skin and spine with its own skeleton file and the same
        // scale. The two layers also compute their bounds, mix instantly with default mix 0, play
        // continuously and skip culling.
        TreeActor treeTrunk = new TreeActor(Objects.requireNonNull(((ArenaState) getLandscape()).village), 0);
        treeTrunk.setName("tree");
        treeTrunk.animationName = "idle";
        treeTrunk.setSkinName("grandpa");
        treeTrunk.spineName = "grandpa";
        treeTrunk.skeletonFiles = new String[]{"tree.skel"};
        treeTrunk.modelName = "tree";
        treeTrunk.setInteractive(false);
        treeTrunk.setScale(0.78124994f);
        this.treeActor = treeTrunk;
        ArenaActor treeWind = new ArenaActor(Objects.requireNonNull(((ArenaState) getLandscape()).village));
        treeWind.setName("tree_wind");
        treeWind.setSkinName("grandpa");
        treeWind.spineName = "grandpa";
        treeWind.skeletonFiles = new String[]{"tree_wind.skel"};
        treeWind.modelName = "tree";
        treeWind.animationName = "storm_leaf";
        treeWind.setScale(0.78124994f);
        treeWind.getBounds().set(treeWind.computeBounds());
        SpineObject windSpine = treeWind.spineObject;
        windSpine.setDefaultMix(0.0f);
        windSpine.setPlaying(true);
        windSpine.setUseCulling(false);
        this.treeWindActor = treeWind;
        ArenaActor treeObjects = new ArenaActor(Objects.requireNonNull(((ArenaState) getLandscape()).village));
        treeObjects.setName("tree_objects");
        treeObjects.setSkinName("grandpa");
        treeObjects.spineName = "grandpa";
        treeObjects.skeletonFiles = new String[]{"tree_objects.skel"};
        treeObjects.modelName = "tree";
        treeObjects.setScale(0.78124994f);
        treeObjects.getBounds().set(treeObjects.computeBounds());
        SpineObject objectsSpine = treeObjects.spineObject;
        objectsSpine.setDefaultMix(0.0f);
        objectsSpine.setPlaying(true);
        objectsSpine.setUseCulling(false);
        this.treeObjectsActor = treeObjects;
    }

    public final void onSkyChange(DeltaEvent e) {
        updateStormAnimation();
    }
}
