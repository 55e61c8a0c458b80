/*
 * invoke picks one of two actions by caseId. Case 0 turns grandpa toward the grandma player and
 * her the opposite way, then loops the badminton animation on him. Any other id finishes the
 * scene.
 */
package unnamed;

/**
 * The badminton game's start and end: 0 grandpa takes his racket, he and grandma face each
 * other; 1 the game is over and the scene ends.
 */
public final class ScriptCallback implements SingleArgCallback {
    public final BadmintonScene scene;
    public final int caseId;

    public ScriptCallback(BadmintonScene scene, int caseId) {
        this.scene = scene;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object arg) {
        if (caseId == 0) {
            Grandpa grandpa = (Grandpa) scene.getArena();
            // Direction 2 faces greater world x, and 1 the other way. Grandma at x 300 and grandpa
            // at 100 gives him 2 and her its reverse.
            grandpa.setDirection(scene.getGrandmaPlayer().getWorldX() > grandpa.getWorldX() ? 2 : 1);
            scene.getGrandmaPlayer().setDirection(MathHelper.reverseDirection(grandpa.getDirection()));
            GroundActor.playLoop$default(grandpa, "badminton/default", true, 0);
        } else {
            scene.finish();
        }
        return null;
    }
}
