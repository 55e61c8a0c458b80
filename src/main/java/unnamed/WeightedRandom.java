package unnamed;

/**
 * Picks one of its entries' values at random, each as likely as its weight (the entry's first).
 */
public final class WeightedRandom {
    public final DrawableEntry[] entries;

    public WeightedRandom(DrawableEntry[] entries) {
        this.entries = entries;
    }

    public Object next() {
        float total = 0.0f;
        for (DrawableEntry entry : entries) {
            total += (Float) entry.first;
        }
        float r = AppEnvironment.random.nextFloat() * total;
        for (DrawableEntry entry : entries) {
            r -= (Float) entry.first;
            if (r < 0.0f) {
                return entry.second;
            }
        }
        return entries[entries.length - 1].second;
    }
}
