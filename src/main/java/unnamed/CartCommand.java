/*
 * Moves a cart drawn by a horse. attach runs CaseAction kind 1, and each update pushes the cart
 * forward by the horse's walk speed scaled to the frame time. Once the cart is past its edge, the
 * horse is placed at the cart's x, the suspension is released and the command finishes.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The cart leaves: it moves off, and the horse is harnessed into the cart's "horse" slot until
 * the cart is let go.
 */
public final class CartCommand extends Command {
    public static final String[] horseNames = {"horse/walk", "horse/trot"};
    public final Cart cart;
    public final ArenaActor horse;

    public CartCommand(Cart cart, ArenaActor horse) {
        super("cart");
        this.cart = cart;
        this.horse = horse;
    }

    public final Cart getCart() {
        return cart;
    }

    public final ArenaActor getHorse() {
        return horse;
    }

    /**
     * Moves the cart dx units along its facing, times the factor.
     */
    public final void moveCart(Cart cart, float dx, float factor) {
        // The sign taken from the cart's direction makes a positive dx move it the way it faces.
        // Example: dx 2, factor 1 and sign -1 move x from 10 to 8.
        cart.updateWorldX(cart.getWorldX() + dx * factor * MathHelper.directionSign(cart.getDirection()));
    }

    @Override
    public void attach() {
        new CaseAction(this, 1).invoke(null);
    }

    /**
     * The horse draws the cart across at its walk's speed; past the far edge, the cart lets it go
     * there.
     */
    @Override
    public void update(long delta) {
        // delta / 1000 turns milliseconds into seconds, so a speed of 50 over a delta of 16 moves
        // the cart 0.8 units.
        moveCart(cart, horse.getSpeedValue("walk/default", 0.0f) * delta / 1000.0f, 1.0f);
        if (cart.isPastEdge()) {
            // The horse moves to the cart's x before the suspension is released and the command
            // ends.
            horse.updateWorldX(cart.getWorldX());
            cart.releaseSuspension();
            finish();
        }
    }
}
