/*
 * Logs the message id with its owner's name as soon as it is attached and then finishes in the
 * same call, so the activity moves on without waiting a frame.
 */
package unnamed;

import rs.core.MpLoggerKt;

/**
 * Tells, by message id, why an activity does not happen (13: the actor or its partner is busy),
 * and ends.
 */
public final class ActionMessage extends ActionBase {
    public final int messageId;
    public final byte flags;

    public ActionMessage(int messageId, byte flags) {
        this.messageId = messageId;
        this.flags = flags;
    }

    @Override
    public void attach() {
        MpLoggerKt.log("action message " + messageId + " for " + getOwner().getName());
        finish();
    }
}
