package unnamed;

/**
 * A named script run on an actor.
 */
public class Command extends RenderPart {
    public final String name;

    public Command(String name) {
        this.name = name;
    }

    public final PhysicalObject getActor() {
        return getOwner();
    }

    @Override
    public String toString() {
        return name;
    }
}
