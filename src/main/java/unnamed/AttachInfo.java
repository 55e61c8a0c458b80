/*
 * Records how one actor sits in another actor's spine slot: the slot, the bone it follows,
 * rotation, scale, origin, offset and a frame fraction. All values are set once in the constructor
 * and cannot change.
 */
package unnamed;

/**
 * How an actor is carried in a spine slot of another: the slot, the bone it follows, its
 * transform there and the actor.
 */
public final class AttachInfo {
    public final String slotName;
    public final String targetBone;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float originX;
    public final float originY;
    public final float offsetX;
    public final float offsetY;
    public final float frameFraction;
    /**
     * This is the carried actor; the carrier is not stored here.
     */
    public final GroundActor actor;

    public AttachInfo(String slotName, String targetBone, float rotation, float scaleX, float scaleY, float originX, float originY,
            float offsetX, float offsetY, float frameFraction, GroundActor actor) {
        this.slotName = slotName;
        this.targetBone = targetBone;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.originX = originX;
        this.originY = originY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.frameFraction = frameFraction;
        this.actor = actor;
    }
}
