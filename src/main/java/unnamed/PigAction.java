package unnamed;

/**
 * The pig's load callback: it starts its own behaviour.
 */
public final class PigAction implements SingleArgCallback {
    public final Pig actor;
    public final int kind;

    public PigAction(Pig actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object loaded) {
        actor.restart();
        return null;
    }
}
