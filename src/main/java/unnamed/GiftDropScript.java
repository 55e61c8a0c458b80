/*
 * The drop offset and the drop zone are static constants shared by every drop. endCallback is set
 * in the constructor, so it is already in place before the script can be attached.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The gift falls beside its anchor (the one who drops it): once the fall has played, it lies on
 * the drop level, waiting to be unwrapped.
 */
public final class GiftDropScript extends PlayOnceScript {
    public static final Vector2 OFFSETS = new Vector2(120.0f, 0.0f);
    public static final LevelId DROP_ZONE = TerrainType.ROAD;
    public final ArenaActor anchor;

    public GiftDropScript(ArenaActor anchor) {
        super("drop");
        this.anchor = anchor;
        endCallback = new TaskLambda(this, 16);
    }

    public final Landscape getLandscape() {
        return ((ArenaActor) getActor()).getLandscape();
    }
}
