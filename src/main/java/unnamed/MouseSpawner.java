/*
 * Holds three fixed holes and hands out one of them per pickSpawnPoint call, by a random index
 * below HOLES.length.
 */
package unnamed;

/**
 * Spawns mice at their holes.
 */
public final class MouseSpawner extends LandscapePart {
    private static final SpawnPoint[] HOLES = {new SpawnPoint(-300.0f, 900.0f), new SpawnPoint(120.0f, 1000.0f), new SpawnPoint(420.0f, 950.0f)};

    public final SpawnPoint pickSpawnPoint() {
        return HOLES[AppEnvironment.random.nextInt(HOLES.length)];
    }

    public MouseSpawner(String name, int mask) {
        super(name, mask);
    }
}
