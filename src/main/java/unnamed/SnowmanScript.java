/*
 * An actor command that plays snowman/default; isFlag starts false.
 */
package unnamed;

/**
 * Moroz makes a snowman: he plays its animation once.
 */
public final class SnowmanScript extends ActorCommand {
    public boolean isFlag;

    public SnowmanScript() {
        super("snowman", "snowman/default");
    }
}
