/*
 * createScript picks the script to run by caseId. Case 25 also builds a cart at the horse and adds
 * it to the host's container before returning the command that joins the two.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Once an actor's skeleton is loaded, brings it into the village for a test scenario: case 25 the
 * horse pulling the cart, 18 the skiing pig, 24 grandma's Mona Lisa pose, a directed show.
 */
public final class SpawnCallback extends ArenaEntryCallback {
    public SpawnCallback(ArenaFactory owner, int caseId) {
        super(owner, caseId);
    }

    @Override
    protected RenderPart createScript() {
        switch (caseId) {
            case 25: {
                // The horse is harnessed to a cart that stands where it comes in.
                ArenaActor horse = owner.host.getHorse();
                Cart cart = new Cart(owner.host);
                // The cart copies the horse's direction and its x and z, so it starts aligned with
                // the horse.
                cart.setDirection(horse.getDirection());
                cart.setWorldPositionXZ(new Vector2(horse.getWorldX(), horse.getWorldZ()));
                owner.host.getContainer().addChild(cart);
                return new CartCommand(cart, horse);
            }
            case 18:
                return new RunScript("ski");
            default:
                // Every caseId other than 25 and 18, including 24, gets this directed show.
                return new PresetScript(new DirectedShow("mona/default"));
        }
    }
}
