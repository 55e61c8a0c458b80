/*
 * Each play call makes a new SoundPlayer, sets its volume, starts it and adds it to playing.
 * Nothing here removes a player except stop, which releases every listed player and then empties
 * the list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The village's sounds: each one plays through the sound player and is stopped with the rest on
 * stop.
 */
public final class SoundController {
    public final VillageArena arena;
    public final ArrayList<SoundPlayer> playing = new ArrayList<>();

    public SoundController(VillageArena arena) {
        this.arena = arena;
    }

    public final void play(String path, float volume) {
        SoundPlayer player = new SoundPlayer(path);
        player.setVolume(volume);
        player.play();
        playing.add(player);
    }

    public final void stop() {
        for (SoundPlayer player : playing) {
            player.release();
        }
        playing.clear();
    }
}
