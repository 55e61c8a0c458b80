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

    public final CompositeTask share(LandscapeInfo info, boolean isDirectory) {
        dialog = new ProgressDialog(host.activity);
        dialog.show();
        CompositeTask composite = new CompositeTask(info);
        BaseTask prepare = info.syncToMainInfo();
        prepare.onFinishSignal.add(new TaskCallback(7, composite, new ShareParams(isDirectory)));
        composite.add(prepare);
        composite.onFinishSignal.add(new TaskCallback(6, this, composite));
        composite.start();
        return composite;
    }
}
