package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for the focus search's found callback: the target takes focus.
 */
public final class RequestFocusOnFound implements Function1<Object, Object> {
    public final Ref.ObjectRef found;
    public final int direction;

    public RequestFocusOnFound(Ref.ObjectRef found, int direction) {
        this.found = found;
        this.direction = direction;
    }

    /**
     * Ignores direction and always reports success, where Compose's callback returns what the
     * target's requestFocus(direction) gives.
     */
    @Override
    public Object invoke(Object target) {
        ((FocusTargetNode) target).focused = true;
        found.element = Boolean.TRUE;
        return Boolean.TRUE;
    }
}
