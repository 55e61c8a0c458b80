package unnamed;

/**
 * A node of an actor's script tree; its kinds come with the scripts.
 */
public class ScriptNode {
}
