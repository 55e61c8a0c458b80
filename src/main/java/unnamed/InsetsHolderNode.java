package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsHolderNode extends m72 {
    public Function1<Object, Object> measureFunction;
    public w76 insetsHolder;

    public InsetsHolderNode(q66 insets) {
        super(insets);
    }

    /**
     * On attach, fetches the view's insets holder, registers with it, and recomputes the insets. A
     * relayout is requested only when the result changes.
     */
    @Override
    public final void b0() {
        View view = up0.d0(this);
        WeakHashMap holderCache = w76.x;
        w76 insetsValues = xt3.x(view);
        insetsValues.a(view);
        q66 horizontalLayoutParams = (q66) this.measureFunction.invoke(insetsValues);
        if (!Intrinsics.areEqual(horizontalLayoutParams, this.C)) {
            this.C = horizontalLayoutParams;
            l0();
        }
        // Stored so that detach releases the same holder it registered with.
        this.insetsHolder = insetsValues;
        super.b0();
    }

    @Override
    public final void d0() {
        View view = up0.d0(this);
        // The holder is null if attach never ran; then detach only calls super.
        w76 holder = this.insetsHolder;
        // The last detached user clears the view's insets listeners
        if (holder != null && --holder.v == 0) {
            WeakHashMap viewCache = qw5.a;
            hw5.l(view, null);
            z66.a(view, null);
            view.removeOnAttachStateChangeListener(holder.w);
        }
        super.d0();
    }
}
