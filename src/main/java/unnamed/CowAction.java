/*
 * Passes the cow and the kind number straight to ActorCallback.
 */
package unnamed;

/**
 * The cow's load callback: it starts its own behaviour.
 */
public final class CowAction extends ActorCallback {
    public CowAction(Cow actor, int kind) {
        super(actor, kind);
    }
}
