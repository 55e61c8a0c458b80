package unnamed;

import kotlin.Pair;

/**
 * Picks one of its entries' values at random, each as likely as its weight (the entry's first).
 */
public final class WeightedRandom {
    public final Pair[] entries;

    public WeightedRandom(Pair[] entries) {
        this.entries = entries;
    }

    public Object next() {
        float total = 0.0f;
        for (Pair entry : entries) {
            total += (Float) entry.getFirst();
        }
        float r = AppEnvironment.random.nextFloat() * total;
        for (Pair entry : entries) {
            r -= (Float) entry.getFirst();
            if (r < 0.0f) {
                return entry.getSecond();
            }
        }
        return entries[entries.length - 1].getSecond();
    }
}
