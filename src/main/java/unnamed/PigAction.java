/*
 * An actor callback bound to a pig; the kind goes unchanged to ActorCallback.
 */
package unnamed;

/**
 * The pig's load callback: it starts its own behaviour.
 */
public final class PigAction extends ActorCallback {
    public PigAction(Pig actor, int kind) {
        super(actor, kind);
    }
}
