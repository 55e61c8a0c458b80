package unnamed;

import android.util.Log;

/**
 * Stand-in for the sound output device: a player that writes each sound it is asked to play to
 * the log (tag "sound": its name, volume and loop) instead of playing it.
 */
public final class SoundPlayer {
    public static final String TAG = "sound";
    public final String path;
    public float volume = 1.0f;
    public boolean loop;
    public boolean isPlaying;

    public SoundPlayer() {
        this(null);
    }

    public SoundPlayer(String path) {
        this.path = path;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * Plays this player's own sound.
     */
    public void play() {
        isPlaying = true;
        log(path, volume, loop);
    }

    /**
     * Plays a sound by name, once.
     */
    public void play(String name, float volume) {
        log(name, volume, false);
    }

    /**
     * The call with its defaults: defaults is the mask of the arguments left out.
     */
    public static void play(SoundPlayer player, String name, float volume, int defaults) {
        player.play(name, volume);
    }

    public void release() {
        if (isPlaying) {
            isPlaying = false;
            Log.i(TAG, "stop " + path);
        }
    }

    private static void log(String name, float volume, boolean loop) {
        Log.i(TAG, "play " + name + " volume=" + volume + " loop=" + loop);
    }

    /**
     * A player of a sound on an audio channel; its sound's looping is set through sound.
     */
    public SoundPlayer(SoundManager channel, String path) {
        this(path);
    }

    public final Sound sound = new Sound();

    public void setPaused(boolean paused) {
        if (paused && isPlaying) {
            isPlaying = false;
            Log.i(TAG, "pause " + path);
        } else if (!paused && !isPlaying) {
            play();
        }
    }

    public final class Sound {
        public void setLooping(boolean value) {
            setLoop(value);
        }
    }

    public static void play(SoundPlayer player, unnamed.Sound sound, float volume, int defaults) {
        player.play(sound.path, volume);
    }
}
