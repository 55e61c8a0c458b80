/*
 * On attach, calls onStart if it is set, plays animationName as a sound at volume 1 and finishes
 * in the same call. No animation track is started.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Plays the named sound, such as "dog/whistle", in the actor's village instead of an animation,
 * and ends.
 */
public final class SoundAnimAction extends AnimAction {
    public SoundAnimAction(String soundName, int defaults) {
        super(soundName);
    }

    @Override
    public void attach() {
        if (onStart != null) {
            onStart.invoke(this);
        }
        ((ArenaActor) getOwner()).landscapeContext.soundController.play(animationName, 1.0f);
        finish();
    }
}
