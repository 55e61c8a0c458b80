/*
 * Chase script on the cat's side: when attached it turns the cat toward its dog partner and leaves
 * it idle, waiting there until release() drops the partner.
 */
package unnamed;

/**
 * The cat sits facing the dog until the dog's chase releases it and sends it running.
 */
public final class CatChaseScript extends ChaseScript {
    private Dog partner;

    public CatChaseScript(Dog partner) {
        super("cat_chase");
        // The dog it faces; attach() reads its position, so a partner must be set before the
        // script attaches.
        this.partner = partner;
    }

    public final Dog getPartner() {
        return partner;
    }

    /**
     * The cat no longer waits on the dog.
     */
    public final void release() {
        partner = null;
    }

    @Override
    public void attach() {
        GroundActor cat = (GroundActor) getActor();
        // Direction 2 when the dog is further right on the world x axis, otherwise 1; for example,
        // a dog at x 300 and a cat at x 100 give 2.
        cat.setDirection(partner.getWorldX() > cat.getWorldX() ? 2 : 1);
        cat.idle(-1);
    }
}
