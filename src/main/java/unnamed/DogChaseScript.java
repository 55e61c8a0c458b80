/*
 * Turns the dog toward its cat partner and idles it, then starts the chase task after two seconds
 * on the script's timer.
 */
package unnamed;

/**
 * The dog eyes the cat; after two seconds it chases it, and the cat runs off.
 */
public final class DogChaseScript extends ChaseScript {
    public final Cat partner;

    public DogChaseScript(Cat partner) {
        super("dog_chase");
        this.partner = partner;
    }

    public final Cat getPartner() {
        return partner;
    }

    @Override
    public void attach() {
        GroundActor dog = (GroundActor) getActor();
        // Direction 2 when the cat has the larger x, otherwise 1, ties included.
        dog.setDirection(partner.getWorldX() > dog.getWorldX() ? 2 : 1);
        dog.idle(-1);
        getTimer().schedule(2000L, () -> new TaskLambda(this, 14).invoke(null));
    }
}
