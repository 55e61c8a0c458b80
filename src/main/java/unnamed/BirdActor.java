package unnamed;

import java.util.Map;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * An actor whose animation events name sounds: SOUND_NAMES maps an event to its sound.
 */
public final class BirdActor extends ArenaActor {
    public static final Map<String, String> SOUND_NAMES = Map.of("tweet", "village/bird_tweet", "flap", "village/bird_flap");
    private final SoundPlayer soundPlayer = new SoundPlayer();
    private final ActorScene scene = new ActorScene();

    public BirdActor(VillageArena arena) {
        super(arena);
    }

    public SoundPlayer getSoundPlayer() {
        return soundPlayer;
    }

    public ActorScene getScene() {
        return scene;
    }
}
