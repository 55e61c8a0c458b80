/*
 * One listener class that branches on kind: kind 20 updates the landscape info held in the Ref,
 * and any other kind sets the photo view's loaded flag.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

/**
 * Finish listeners of the photo landscape load, chosen by kind: 20 clears the redownload flag once
 * the cached zip is deleted; 21 marks the landscape view loaded once its layers are preloaded.
 */
public final class FinishLambda implements OnEventListener<Object> {
    public final int kind;
    public final BaseTask task;
    public final Object target;

    public FinishLambda(int kind, BaseTask task, Object target) {
        this.kind = kind;
        this.task = task;
        this.target = target;
    }

    @Override
    public void onEvent(Object event) {
        // Only 20 is checked; every other kind, not just 21, takes the view branch and expects
        // target to be a PhotoLandscapeView.
        if (kind == 20) {
            // On failure nothing changes, so the pending flag stays set.
            if (task.isSuccess()) {
                LandscapeInfo info = (LandscapeInfo) ((Ref.ObjectRef) target).element;
                info.setRedownloadPending(false);
                info.apply();
                LandscapeInfoCollection.apply();
            }
            return;
        }
        ((PhotoLandscapeView) target).isContentLoaded = task.isSuccess();
    }
}
