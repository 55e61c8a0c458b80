package unnamed;

/**
 * Hides the actor's skin, so that nothing of it shows.
 */
public final class HideSkinScript extends HideScript {
}
