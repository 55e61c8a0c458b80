/*
 * Links a modifier node to the WindowInsetsHolder shared by its view. On attach, the node counts
 * itself as a user of the holder, computes its insets by passing the holder to measureFunction,
 * and requests a new measurement only when the result differs from the current insets. On detach,
 * it decrements accessCount on the same holder, and when the count reaches zero it removes the
 * view's insets listeners.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsHolderNode extends InsetsModifierNode {
    public Function1<Object, Object> measureFunction;
    public WindowInsetsHolder insetsHolder;

    public InsetsHolderNode(WindowInsets insets) {
        super(insets);
    }

    @Override
    public final void onAttach() {
        View view = DelegatableNodeKt.requireView(this);
        WindowInsetsHolder windowInsetsHolder = WindowInsetsHolder.getOrCreateFor(view);
        windowInsetsHolder.incrementAccessors(view);
        // measureFunction must be assigned before attach; if it is null, invoking it throws a
        // NullPointerException.
        WindowInsets newInsets = (WindowInsets) this.measureFunction.invoke(windowInsetsHolder);
        if (!Intrinsics.areEqual(newInsets, this.windowInsets)) {
            this.windowInsets = newInsets;
            invalidateMeasurement();
        }
        // Stored so that onDetach decrements the same holder that was counted here.
        this.insetsHolder = windowInsetsHolder;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = DelegatableNodeKt.requireView(this);
        // This is null if the node was never attached, and then the count is left untouched.
        WindowInsetsHolder holder = this.insetsHolder;
        // The last detached user clears the view's insets listeners
        if (holder != null && --holder.accessCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            ViewCompat.setWindowInsetsAnimationCallback(view, null);
            view.removeOnAttachStateChangeListener(holder.insetsListener);
        }
        super.onDetach();
    }
}
