package yo.lib.mp.window.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CallableReference;

/**
 * Adapter that forwards each signal event to onLandscapeTransformingChange of the PanPage passed
 * as receiver and returns Unit.INSTANCE.
 */
final class TransformDoneListener extends CallableReference implements Function1 {
    public TransformDoneListener(Object obj) {
        super(1, 0, PanPage.class, obj, "onLandscapeTransformingChange", "onLandscapeTransformingChange(Ljava/lang/Object;)V");
    }

    public final void invokeCallback(Object obj) {
        ((PanPage) this.receiver).onLandscapeTransformingChange(obj);
    }

    @Override
    public Object invoke(Object obj) {
        invokeCallback(obj);
        return Unit.INSTANCE;
    }
}
