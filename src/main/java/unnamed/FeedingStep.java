/*
 * A one-shot step that raises feeding progress, then starts eating or marks the dog home depending
 * on the step, and finishes.
 */
package unnamed;

/**
 * A point of the feeding, by step: 1 and 3 the dog gets its food and eats it, 0, 2 and 4 the
 * feeding goes on (progress is the step's share of 4; at 4 the dog is home).
 */
public final class FeedingStep extends RenderPart {
    public final FeedingActivity feeding;
    public final int step;

    public FeedingStep(FeedingActivity feeding, int step) {
        this.feeding = feeding;
        this.step = step;
    }

    @Override
    public void attach() {
        // Progress never goes back: step 2 after step 3 keeps 0.75 rather than 0.5.
        feeding.progress = Math.max(feeding.progress, step / 4.0f);
        if (step == 1 || step == 3) {
            Command eating = new Command("eat");
            eating.setOwner(feeding.dog);
            feeding.playDogEating(eating);
            // The eat command only gathers steps; they run as the dog's script.
            feeding.dog.runScript(new SequenceScript(eating.steps, null), null);
        } else if (step == 4) {
            feeding.dogAtHome = true;
        }
        finish();
    }
}
