package unnamed;

/**
 * Stand-in under this name for Compose's change-list Operation: its int, object and group argument
 * counts.
 */
public abstract class bl3 {
    public final int ints;
    public final int objects;
    public final int groups;

    public bl3(int ints, int objects, int groups) {
        this.ints = ints;
        this.objects = objects;
        this.groups = groups;
    }

    public abstract void a(m90 arguments, xp applier, f25 slots, f62 remembering, cl3 context);
}
