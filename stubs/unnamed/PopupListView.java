package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * Stand-in for AppCompat's DropDownListView: takes touches that another view forwards.
 */
public class PopupListView extends ListView {
    public PopupListView(Context context) {
        super(context);
    }

    /** Handles the event as its own while the tracked pointer is in it. */
    public boolean forwardTouch(MotionEvent event, int pointerId) {
        if (event.findPointerIndex(pointerId) < 0) {
            return false;
        }
        onTouchEvent(event);
        return true;
    }
}
