/*
 * Subscribes one MotionListener to a DisplayNode's motion events and records the PhysicalObject
 * target. attach must come before detach; if nothing is attached, detach only logs a severe
 * message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import rs.core.MpLoggerKt;

public final class TapListenerHolder {
    public PhysicalObject target;

    public boolean isTouching;
    public final MotionListener listener;
    public DisplayNode motionSource;

    public boolean isListening;

    public TapListenerHolder() {
        // Built once and bound to this holder, so attach adds and detach removes the same listener
        // instance.
        listener = new MotionListener(this, 4);
    }

    public final void attach(DisplayNode receiver, PhysicalObject target) {
        motionSource = receiver;
        motionSource.getOnMotion().add(listener);
        this.target = target;
        isListening = true;
    }

    public final void detach() {
        if (isListening) {
            DisplayNode displayNode = this.motionSource;
            if (displayNode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dob");
                throw null;
            }
            EventDispatcher onMotion = displayNode.getOnMotion();
            onMotion.remove(listener);
            return;
        }
        MpLoggerKt.severe("TapListener is not added yet");
    }
}
