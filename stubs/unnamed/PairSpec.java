package unnamed;

/**
 * Stand-in for a Compose saver made of a save function (getter) and a restore function.
 */
public final class PairSpec {
    public final Object getter;
    public final SingleArgCallback restorer;

    public PairSpec(Object getter, SingleArgCallback restorer) {
        this.getter = getter;
        this.restorer = restorer;
    }
}
