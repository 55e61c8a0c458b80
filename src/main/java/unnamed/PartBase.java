/*
 * Sets an ArenaActor's position, level and facing in one attach, then finishes at once.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Where a script puts its actor: a spot of the village (pointIndex) moved by the offset, or a
 * start x and z; the direction it faces (1 or 2), and its level. Run as a step, it puts the
 * actor there at once.
 */
public class PartBase extends RenderPart {
    /**
     * 2 is the facing passed to setDirection when nothing else is set.
     */
    public int direction = 2;
    /**
     * -1 means no spot. Any index of 0 or above takes precedence over startX and startZ.
     */
    public int pointIndex = -1;
    public float offsetX;
    public float offsetY;
    /**
     * NaN marks an unset start, and a NaN startX causes startZ to be skipped as well.
     */
    public float startX = Float.NaN;
    public float startZ = Float.NaN;
    public boolean fixedStart;
    public boolean interruptible = true;
    public LevelId terrain;

    public PartBase() {
    }

    public PartBase(float offset) {
        this.offsetX = offset;
    }

    public final void setStartX(float value) {
        startX = value;
    }

    public final void setOffset(Vector2 offset) {
        offsetX = offset.values[0];
        offsetY = offset.values[1];
    }

    /**
     * What the target belongs to.
     */
    public RenderPart getModel() {
        return this;
    }

    @Override
    public void attach() {
        ArenaActor actor = (ArenaActor) getOwner();
        if (pointIndex >= 0) {
            // The spot's second value becomes world z, so offsetY shifts along z. For example,
            // spot (40, 15) with offset (5, -3) puts the actor at x 45, z 12.
            float[] spot = actor.landscapeContext.sceneBinder.getLayout().getSpot(pointIndex).point.values;
            actor.setWorldX(spot[0] + offsetX);
            actor.setWorldZ(spot[1] + offsetY);
        } else if (!Float.isNaN(startX)) {
            actor.setWorldX(startX);
            if (!Float.isNaN(startZ)) {
                actor.setWorldZ(startZ);
            }
        }
        // A null terrain keeps the actor's current level.
        if (terrain != null) {
            actor.setLevelId(terrain);
        }
        // Facing is applied on every path, even when no position was set.
        actor.setDirection(direction);
        finish();
    }
}
