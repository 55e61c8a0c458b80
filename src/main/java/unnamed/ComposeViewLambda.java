/*
 * Provides a one-argument function bound to an AndroidComposeView, where classId chooses between
 * two behaviours. With id 0, the argument is a FocusDirection, and the view's focus owner searches
 * in that direction starting from the embedded view's focus rect. With any other id, the argument
 * is a Function0 that is run on the thread of the view's Handler. Both branches return Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ComposeViewLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Fixed at construction; 0 selects the focus-search branch and every other value selects the
     * task-running branch.
     */
    public final int classId;
    public final AndroidComposeView view;

    public ComposeViewLambda(AndroidComposeView view, int i) {
        super(1);
        this.classId = i;
        this.view = view;
    }

    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        AndroidComposeView composeView = this.view;
        switch (i) {
            case 0:
                int direction = ((FocusDirection) obj).value;
                FocusOwnerImpl focusOwner = (FocusOwnerImpl) composeView.getFocusOwner();
                AndroidComposeView owner = (AndroidComposeView) focusOwner.owner;
                Ref.ObjectRef found = new Ref.ObjectRef();
                found.element = Boolean.FALSE;
                FocusTargetNode previouslyFocused = focusOwner.getActiveFocusTargetNode();
                // RequestFocusOnFound receives the found holder and the direction, so the search
                // callback can record its result in found.element, which starts as FALSE.
                Boolean moved = focusOwner.focusSearch(direction, owner.getEmbeddedViewFocusRect(), new RequestFocusOnFound(found, direction));
                if ((!Intrinsics.areEqual(moved, Boolean.TRUE) || previouslyFocused == focusOwner.getActiveFocusTargetNode()) && moved != null && found.element != null && moved.booleanValue()) {
                    ((Boolean) found.element).booleanValue();
                }
                return unit;
            default:
                Function0<Object> task = (Function0<Object>) obj;
                composeView.getUncaughtExceptionHandler$ui();
                Handler handler = composeView.getHandler();
                // Runs the task inline when the current thread owns the handler's looper. If
                // getHandler() returns null and the current thread has no Looper, both sides are
                // null, so the task also runs inline. If the handler is null and the thread does
                // have a Looper, the task is dropped.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    task.invoke();
                } else {
                    Handler handler2 = composeView.getHandler();
                    if (handler2 != null) {
                        // From any other thread, the task is wrapped in a FunctionRunnable and
                        // queued on the view's handler.
                        handler2.post(new FunctionRunnable(1, task));
                    }
                }
                return unit;
        }
    }
}
