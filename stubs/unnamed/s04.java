package unnamed;

import kotlin.random.Random;

/**
 * Stand-in under this name for kotlin.random.Random's default source; hands on to
 * Random.Default: b() is nextBoolean, f(from, until) nextInt.
 */
public final class s04 {
    public static final s04 b = new s04();

    private s04() {
    }

    public boolean b() {
        return Random.Default.nextBoolean();
    }

    public int f(int from, int until) {
        return Random.Default.nextInt(from, until);
    }
}
