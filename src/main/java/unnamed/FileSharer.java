/*
 * Starts Android's chooser for the intent from the host's activity, then dispatches the same
 * intent on the signal right away.
 */
package unnamed;

import android.content.Intent;

/**
 * Hands a share intent to Android's chooser; signal tells the listeners once a share is done.
 */
public final class FileSharer {
    public final Object signal = new EventSignal(false);

    public final void share(ShareHost host, Intent intent) {
        host.activity.startActivity(Intent.createChooser(intent, null));
        ((EventSignal) signal).dispatch(intent);
    }
}
