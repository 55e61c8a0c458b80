/*
 * Plays the animation once, with events sent to a CaseAction (case 18). finishOnComplete is off,
 * so completion alone does not end it.
 */
package unnamed;

/**
 * Plays the animation and stops at its complete.
 */
public class StopOnEndCommand extends PlayOnceScript {
    public StopOnEndCommand(String animationName) {
        super(animationName);
        eventCallback = new CaseAction(this, 18);
        finishOnComplete = false;
    }
}
