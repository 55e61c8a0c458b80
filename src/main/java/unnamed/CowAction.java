package unnamed;

/**
 * The cow's load callback: it starts its own behaviour.
 */
public final class CowAction implements SingleArgCallback {
    public final Cow actor;
    public final int kind;

    public CowAction(Cow actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object loaded) {
        actor.restart();
        return null;
    }
}
