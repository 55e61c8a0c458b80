package unnamed;

/**
 * The dog's load callback: it starts its own behaviour.
 */
public final class DogAction implements SingleArgCallback {
    public final Dog actor;
    public final int kind;

    public DogAction(Dog actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object loaded) {
        actor.restart();
        return null;
    }
}
