/*
 * These Kotlin extensions give a default volume of 1 to sound players and the village controller.
 * The plain variants forward to the members of the same shape, which Kotlin prefers over an
 * extension.
 */
package unnamed

/**
 * A script's sound player called from Kotlin with its volume by name: it plays the sound once.
 */
fun SoundPlayer.play(name: String, volume: Float = 1f) {
    play(name, volume)
}

/**
 * Plays the sound unless the player is already playing.
 */
fun SoundPlayer.playOnce(name: String, volume: Float = 1f) {
    if (!isPlaying) {
        play(name, volume)
    }
}

/**
 * Plays the sound once through the village's sound controller, with the volume by name.
 */
fun SoundController.playSound(name: String, volume: Float = 1f) {
    play(name, volume)
}

/**
 * Plays the sound unless it is already playing.
 */
fun SoundController.playSoundOnce(name: String) {
    // Finished players stay in playing until stop, so a matching path is not enough and isPlaying
    // is checked too.
    if (playing.none { it.path == name && it.isPlaying }) {
        play(name, 1f)
    }
}
