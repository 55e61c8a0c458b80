/*
 * ActorCommand whose id and animation are either the fixed snowman pair or both taken from one
 * scene name.
 */
package unnamed;

/**
 * A scene of grandpa's: the snowman by default, or the named one.
 */
public final class GrandpaSceneCommand extends ActorCommand {
    public GrandpaSceneCommand() {
        super("grandpa_snowman", "snowman/default");
    }

    public GrandpaSceneCommand(String sceneName) {
        // The scene name serves as both the command id and the animation path.
        super(sceneName, sceneName);
    }
}
