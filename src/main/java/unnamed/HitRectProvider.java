/*
 * Rectangle whose getters read the actor's bounds on every call, so it follows the actor without
 * needing updates.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The hit area of an actor: always its current bounds.
 */
public final class HitRectProvider extends Rectangle {
    public final ArenaActor actor;
    public final int kind;

    public HitRectProvider(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public float getX() {
        // No value is cached: each getter asks getBounds again, so a moved actor is reflected on
        // the next read.
        return actor.getBounds().getX();
    }

    @Override
    public float getY() {
        return actor.getBounds().getY();
    }

    @Override
    public float getWidth() {
        return actor.getBounds().getWidth();
    }

    @Override
    public float getHeight() {
        return actor.getBounds().getHeight();
    }
}
