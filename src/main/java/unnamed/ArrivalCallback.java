/*
 * Runs when a badminton participant arrives. Case 0 turns grandma toward the scene's arena actor
 * and loops the badminton animation. Any other case starts a BadmintonScript on the watching dog
 * unless one is already running.
 */
package unnamed;

/**
 * What happens when a player of the badminton scene has come: 0 grandma faces grandpa, ready to
 * play; 1 the dog settles down to watch the game.
 */
public final class ArrivalCallback implements SingleArgCallback {
    public final BadmintonScene scene;
    public final int caseId;

    public ArrivalCallback(BadmintonScene scene, int caseId) {
        this.scene = scene;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object arg) {
        if (caseId == 0) {
            Grandma grandma = scene.getGrandmaPlayer();
            // Direction 2 when the arena actor's x is greater than grandma's, otherwise 1; equal x
            // gives 1.
            grandma.setDirection(scene.getArena().getWorldX() > grandma.getWorldX() ? 2 : 1);
            GroundActor.playLoop$default(grandma, "badminton/default", true, 0);
        } else {
            Dog dog = scene.getWatchingDog();
            // A new script starts only when the dog has no BadmintonScript or its last one has
            // finished, so a second arrival leaves a running game alone.
            if (!(dog.getScript() instanceof BadmintonScript) || dog.getScript().isFinished()) {
                dog.runScript(new BadmintonScript(), null);
            }
        }
        return null;
    }
}
