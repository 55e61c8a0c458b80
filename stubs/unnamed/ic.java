package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in under this name for Compose's AndroidComposeView: a view with a focus owner.
 */
public class ic extends View implements ComposableContent {
    public final mj1 focusOwner = new mj1(this);
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public ic(Context context) {
        super(context);
    }

    public Object getFocusOwner() {
        return focusOwner;
    }

    /** The focused rectangle of an embedded view; no embedded view holds focus here. */
    public Rect getEmbeddedViewFocusRect() {
        return null;
    }

    public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler$ui() {
        return uncaughtExceptionHandler;
    }
}
