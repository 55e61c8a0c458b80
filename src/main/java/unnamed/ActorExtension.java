package unnamed;

/**
 * Extra state that a scene attaches to an actor.
 */
public class ActorExtension {
}
