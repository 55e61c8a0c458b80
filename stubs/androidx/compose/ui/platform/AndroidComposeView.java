package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.focus.FocusOwnerImpl;

import unnamed.ComposableContent;

/**
 * Stand-in for Compose's AndroidComposeView: a view with a focus owner.
 */
public class AndroidComposeView extends View implements ComposableContent {
    public final FocusOwnerImpl focusOwner = new FocusOwnerImpl(this);
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public AndroidComposeView(Context context) {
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
