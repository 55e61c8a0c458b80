/*
 * A Command named walk that carries a posture, which stays STAND unless setPose changes it.
 */
package unnamed;

/**
 * An actor's walk somewhere, in its posture; its steps play once it is set up.
 */
public final class WalkCommand extends Command {
    public Posture pose = Posture.STAND;

    public WalkCommand() {
        super("walk");
    }

    public final void setPose(Posture pose) {
        this.pose = pose;
    }
}
