/*
 * Puts the actor in idle and, for a Dog, adds a DogStopCommand child; update is empty, so the
 * command never ends by itself.
 */
package unnamed;

/**
 * The actor stands idle where it is and waits until another script takes its place.
 */
public final class WaitScript extends Command {
    public WaitScript() {
        super("wait");
    }

    @Override
    public void attach() {
        ((GroundActor) getActor()).idle(-1);
        if (getActor() instanceof Dog) {
            addChild(new DogStopCommand());
        }
    }

    @Override
    public void update(long delta) {
    }
}
