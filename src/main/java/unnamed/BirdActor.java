/*
 * Pairs an arena actor with its own sound player and actor scene, both created for each instance.
 * SOUND_NAMES is a shared lookup from event name to sound path.
 */
package unnamed;

import java.util.Map;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A bird in flight: the arena actor that shows it, and the sound player and scene that its
 * animation's events sound through. SOUND_NAMES maps an event to its sound.
 */
public final class BirdActor {
    /**
     * Map.of builds an unmodifiable map: put throws, and get on an unknown event returns null.
     */
    public static final Map<String, String> SOUND_NAMES = Map.of("tweet", "village/bird_tweet", "flap", "village/bird_flap");
    public final ArenaActor actor;
    private final SoundPlayer soundPlayer = new SoundPlayer();
    private final ActorScene scene = new ActorScene();

    public BirdActor(ArenaActor actor) {
        this.actor = actor;
    }

    public SoundPlayer getSoundPlayer() {
        return soundPlayer;
    }

    public ActorScene getScene() {
        return scene;
    }
}
