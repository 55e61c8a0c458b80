/*
 * Starts a share of a landscape by showing a progress dialog on the host's activity and then
 * running a composite task. The composite's first step syncs the landscape to its main info. When
 * that step finishes, a callback gets the composite and the share parameters; when the whole
 * composite finishes, a callback gets this controller.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * Shares the current landscape: its intent is built while the dialog shows, then the file sharer hands it on.
 */
public final class ShareController {
    public final ShareHost host;
    public Dialog dialog;
    public Object lastResult;

    public ShareController(ShareHost host) {
        this.host = host;
    }

    /**
     * A picture landscape is shared as its photo file, any other as its folder.
     */
    public final CompositeTask share(LandscapeInfo info) {
        dialog = new ProgressDialog(host.activity);
        dialog.show();
        CompositeTask composite = new CompositeTask(info);
        BaseTask prepare = info.syncToMainInfo();
        // A landscape counts as a folder unless it has a manifest whose type is picture, so no
        // manifest gives true. hasManifest is tested first, so getManifest is reached only when a
        // manifest exists.
        boolean isDirectory = !info.hasManifest || !"picture".equals(info.getManifest().getType());
        prepare.onFinishSignal.add(new TaskCallback(7, composite, new ShareParams(isDirectory)));
        composite.add(prepare);
        composite.onFinishSignal.add(new TaskCallback(6, this, composite));
        composite.start();
        return composite;
    }
}
