/*
 * Creates the milk bowl actor in the village arena. placeBowl builds an ArenaActor named milk_bowl
 * with its skeleton file, adds it to the arena's container, and requests its spine load with a
 * MultiActionCallback of kind 7 bound to this controller. level only stores what setLevel is
 * given.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The milk bowl that grandma sets out when she milks the cow: full, at spot 2 of the road layout,
 * with the "milk_bowl" effect.
 */
public final class BowlController {
    public static final Vector2 DROP_OFFSET = new Vector2(0.0f, 0.0f);
    public final VillageArena context;
    public SpineTrackEntry trackEntry;
    public float level;

    public BowlController(VillageArena context) {
        this.context = context;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public void placeBowl() {
        ArenaActor bowl = new ArenaActor(context);
        bowl.setName("milk_bowl");
        bowl.spineName = "milk_bowl";
        bowl.skeletonFiles = new String[]{"milk_bowl.skel"};
        context.getContainer().addChild(bowl);
        // The actor is on stage before its skeleton has loaded; what follows the load is left to
        // the callback.
        bowl.requestSpineLoad(new MultiActionCallback(this, 7));
    }
}
