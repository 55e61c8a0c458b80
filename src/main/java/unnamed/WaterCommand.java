/*
 * Plays water/pour without finishing when it completes; CaseAction case 12 handles its events, and
 * spillWater plays water/spill and ends the command.
 */
package unnamed;

/**
 * The actor pours water; when the pour has played, the water spills.
 */
public final class WaterCommand extends PlayOnceScript {
    public WaterCommand() {
        super("water/pour");
        eventCallback = new CaseAction(this, 12);
        finishOnComplete = false;
    }

    public final void spillWater() {
        GroundActor.playLoop$default((GroundActor) getActor(), "water/spill", false, 0);
        finish();
    }
}
