/*
 * Holds the sputnik actor and two ranges shared by all instances. pick draws from a range using
 * the app-wide random source.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The sky that a sputnik crosses: its depth (z) and its height on the screen (y) are picked in
 * these ranges.
 */
public final class SputnikHost {
    public static final ValueRange zRange = new ValueRange(3000.0f, 6000.0f);
    public static final ValueRange yRange = new ValueRange(50.0f, 250.0f);
    public final ArenaActor sputnik;

    public SputnikHost(ArenaActor sputnik) {
        this.sputnik = sputnik;
    }

    public final ArenaActor getSputnik() {
        return sputnik;
    }

    /**
     * A range of values to pick from.
     */
    public static final class ValueRange {
        public final float min;
        public final float max;

        public ValueRange(float min, float max) {
            this.min = min;
            this.max = max;
        }

        public float pick() {
            // If nextFloat returns 0.5, zRange gives 3000 + 0.5 × 3000 = 4500 and yRange gives 50
            // + 0.5 × 200 = 150.
            return min + AppEnvironment.random.nextFloat() * (max - min);
        }
    }
}
