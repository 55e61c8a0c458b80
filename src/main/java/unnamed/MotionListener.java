/*
 * Turns a stream of HitRequests into taps, with the holder's isTouching carrying state from press
 * to release.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A TapListenerHolder's motion listener: a press on the node and its release without a drag or
 * a cancel make a tap on the holder's target.
 */
public final class MotionListener implements Function1<Object, Object> {
    public final TapListenerHolder holder;
    public final int kind;

    public MotionListener(TapListenerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        HitRequest e = (HitRequest) arg;
        // The checks run in this order, so a drag clears isTouching before the release: down, then
        // a horizontal move, then up makes no tap.
        if (e.isDown()) {
            holder.isTouching = true;
        } else if (e.isCancelled || e.isHorizontalMove || e.isVerticalMove || e.action == MotionEvent.ACTION_CANCEL) {
            holder.isTouching = false;
        } else if (e.isUp() && holder.isTouching) {
            holder.isTouching = false;
            holder.target.tap(e);
        }
        return Unit.INSTANCE;
    }
}
