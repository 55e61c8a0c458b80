package unnamed;

/**
 * Stand-in under this name for kotlin.random.Random's default source; hands on to the app's
 * random source, AppEnvironment.random: b() is nextBoolean, f(from, until) nextIntBetween.
 */
public final class s04 {
    public static final s04 b = new s04();

    private s04() {
    }

    public boolean b() {
        return AppEnvironment.random.nextBoolean();
    }

    public int f(int from, int until) {
        return AppEnvironment.random.nextIntBetween(from, until);
    }
}
