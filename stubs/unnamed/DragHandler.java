package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.ArrayList;

/**
 * Stand-in for a drag gesture handler: the pointers it got and the channel it signals.
 */
public final class DragHandler {
    public final ArrayList pointers = new ArrayList();
    public final Channel channel = new Channel();

    public void onPointer(int pointerId, PointerInputChange change) {
        pointers.add(change);
    }

    public static final class Channel {
        public final ArrayList sent = new ArrayList();

        public void trySend(Object element) {
            sent.add(element);
        }
    }
}
