/*
 * PlayOnceScript that stores a checkSpawned flag and runs one extra step when it attaches.
 */
package unnamed;

/**
 * Grandpa plays the animation; with checkSpawned it reports when grandpa is not spawned.
 */
public final class GrandpaScript extends PlayOnceScript {
    public final boolean checkSpawned;

    public GrandpaScript(String animationName, boolean checkSpawned) {
        super(animationName);
        this.checkSpawned = checkSpawned;
    }

    @Override
    public void attach() {
        // This runs before super.attach(), so the step happens ahead of PlayOnceScript's own
        // attach work.
        new TaskLambda(this, 21).invoke(null);
        super.attach();
    }
}
