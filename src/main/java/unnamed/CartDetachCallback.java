/*
 * Runs when a cart command lets its cart go: it takes the horse skeleton out of the cart's "horse"
 * slot and then makes the command's horse visible again.
 */
package unnamed;

import kotlin.Unit;

/**
 * When the cart is let go, the horse leaves its slot and shows again.
 */
public final class CartDetachCallback extends Callback {
    public final CartCommand command;

    public CartDetachCallback(CartCommand command, int kind) {
        // The callback is tied to the command's cart, and kind is handed on to Callback as it is.
        super(command.getCart(), kind);
        this.command = command;
    }

    @Override
    public Object invoke() {
        // The horse skeleton is taken out of the cart before the horse actor is shown, so the two
        // copies are never drawn together.
        command.cart.spineObject.removeSkeletonFromSlot("horse");
        command.getHorse().setVisible(true);
        return Unit.INSTANCE;
    }
}
