/*
 * A one-shot step: the constructor that built it decides whether the dog eats or idles, and the
 * step then finishes at once.
 */
package unnamed;

/**
 * Who eats the sausage: given (command, feeding) grandpa has eaten it and the dog only watches;
 * given (feeding, command) the dog has won it and eats.
 */
public final class EatStep extends RenderPart {
    public final FeedingActivity feeding;
    public final Command command;
    public final boolean dogEats;

    public EatStep(Command command, FeedingActivity feeding) {
        this.command = command;
        this.feeding = feeding;
        this.dogEats = false;
    }

    public EatStep(FeedingActivity feeding, Command command) {
        this.command = command;
        this.feeding = feeding;
        this.dogEats = true;
    }

    @Override
    public void attach() {
        // When the dog eats, a fresh "eat" command owned by the dog collects the steps from
        // playDogEating, and those steps run as the dog's script with no end callback.
        if (dogEats) {
            Command eating = new Command("eat");
            eating.setOwner(feeding.dog);
            feeding.playDogEating(eating);
            feeding.dog.runScript(new SequenceScript(eating.steps, null), null);
        } else {
            feeding.dog.idle(-1);
        }
        finish();
    }
}
