/*
 * Sets an ArenaActor up for the steel_jump skeleton, with its own sound player and scene made per
 * instance. SOUND_NAMES is an immutable map shared by all instances that pairs "jump" and "land"
 * with sound paths.
 */
package unnamed;

import java.util.Map;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * An actor whose animation events name sounds: SOUND_NAMES maps an event to its sound.
 */
public final class SteelJumpActor extends ArenaActor {
    public static final Map<String, String> SOUND_NAMES = Map.of("jump", "village/steel_jump", "land", "village/steel_land");
    private final SoundPlayer soundPlayer = new SoundPlayer();
    private final ActorScene scene = new ActorScene();

    public SteelJumpActor(VillageArena arena) {
        super(arena);
        setName("steel_jump");
        spineName = "steel_jump";
        skeletonFiles = new String[]{"steel_jump.skel"};
    }

    public SoundPlayer getSoundPlayer() {
        return soundPlayer;
    }

    public ActorScene getScene() {
        return scene;
    }
}
