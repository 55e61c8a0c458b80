package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The witch flies across the village.
 */
public final class WitchScript extends RunScript {
    public WitchScript() {
        super("fly");
    }

    @Override
    public void attach() {
        ArenaActor witch = (ArenaActor) getActor();
        witch.setLevelId(TerrainType.ROAD);
        witch.enterFromDirection();
        super.attach();
    }
}
