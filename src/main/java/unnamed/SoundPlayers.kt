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
