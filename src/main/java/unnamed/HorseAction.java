package unnamed;

/**
 * The horse's load callback: it starts its own behaviour.
 */
public final class HorseAction implements SingleArgCallback {
    public final Horse actor;
    public final int kind;

    public HorseAction(Horse actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object loaded) {
        actor.restart();
        return null;
    }
}
