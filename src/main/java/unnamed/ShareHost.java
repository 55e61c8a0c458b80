/*
 * Groups what a share needs from its screen: the activity, the given host component, and a file
 * sharer created with the host and kept for its whole life. All three are fixed after
 * construction.
 */
package unnamed;

import android.app.Activity;

/**
 * The screen that shares: its activity, the component that holds its engine, and its file sharer.
 */
public final class ShareHost {
    public final Activity activity;
    private final HostComponent component;
    private final FileSharer fileSharer = new FileSharer();

    public ShareHost(Activity activity, HostComponent component) {
        this.activity = activity;
        this.component = component;
    }

    public final HostComponent getComponent() {
        return component;
    }

    public final FileSharer getFileSharer() {
        return fileSharer;
    }
}
