/*
 * ActorCallback bound to the horse, passing its kind through unchanged.
 */
package unnamed;

/**
 * The horse's load callback: it starts its own behaviour.
 */
public final class HorseAction extends ActorCallback {
    public HorseAction(Horse actor, int kind) {
        super(actor, kind);
    }
}
