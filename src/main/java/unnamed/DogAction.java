/*
 * Passes the dog and its callback kind straight to the ActorCallback constructor.
 */
package unnamed;

/**
 * The dog's load callback: it starts its own behaviour.
 */
public final class DogAction extends ActorCallback {
    public DogAction(Dog actor, int kind) {
        super(actor, kind);
    }
}
