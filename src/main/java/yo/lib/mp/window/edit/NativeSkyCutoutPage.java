/*
 * Shows the sky cutout editor for the photo and landscape id kept on the host, then saves the mask
 * it returns. doStart puts a SkyCutoutFragment into the edit container with onEditResult as its
 * result callback. Back sends the host back. A mask equal to the host's current one just finishes.
 * A new mask is stored, flagged in the manifest and added to the host's pending save task. With no
 * mask, the page only waits for the pending save. Both save paths end in afterSave, which opens
 * the landscape and, on success, finishes the shared wait task and calls done.
 */
package yo.lib.mp.window.edit;

import android.app.FragmentManager;

import androidx.fragment.app.BackStackRecord;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import rs.core.MpLoggerKt;
import rs.core.RsError;

import unnamed.AsyncDispatchTask;
import unnamed.BaseTask;
import unnamed.EditAction;
import unnamed.ImageBytes;
import unnamed.Preconditions;
import unnamed.SkyCutoutFragment;
import unnamed.SkyCutoutFragmentSetup;

import yo.app.AppNativeController;
import yo.app.R;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.lib.mp.model.landscape.SaveLandscapeToFolderTask;

public final class NativeSkyCutoutPage extends NativePage {
    /**
     * Runs from the save listeners. The running check drops a save that finishes after the page
     * has stopped. The landscape info is marked for reload before opening so the files just saved
     * are read again.
     */
    private final void afterSave() {
        MpLoggerKt.logWithTag("AuthorLandscape.Wizard", "skyCutout.onLandscapeSaved");
        if (!isRunning()) {
            return;
        }
        LandscapeInfo info = LandscapeInfoCollection.getOrNull(getHost().requireLandscapeId());
        if (info != null) {
            info.setReloadPending(true);
        }
        getHost().openLandscape(error -> onLandscapeOpened(this, (RsError) error));
    }

    /**
     * An open error finishes the page with that error. On success, the ManualTask set up by
     * NativePickPhotoPage is marked done and removed from the host, so a later pick creates a
     * fresh one, and then the page completes.
     */
    private static final Unit onLandscapeOpened(NativeSkyCutoutPage page, RsError rsError) {
        if (rsError != null) {
            page.finish(rsError);
            return Unit.INSTANCE;
        }
        if (!page.isRunning()) {
            return Unit.INSTANCE;
        }
        BaseTask waitTask = page.getHost().getWaitScreenManualTask();
        if (waitTask != null) {
            waitTask.done();
        }
        page.getHost().setWaitScreenManualTask(null);
        MpLoggerKt.log("NativeSkyCutoutPage.openLandscape(), after toCheckStuck=true");
        page.done();
        return Unit.INSTANCE;
    }

    @Override
    public void doStart() {
        MpLoggerKt.log("NativeSkyCutoutPage.doStart()");
        // The landscape id and the photo must already be on the host from the pick step. The mask
        // may still be null.
        String landscapeId = getHost().requireLandscapeId();
        ImageBytes photoJpg = getHost().getPhotoJpg();
        if (photoJpg == null) {
            Preconditions.fail("Required value was null.");
            return;
        }
        AppNativeController controller = getHost().getWin().getNativeController();
        ImageBytes maskPng = getHost().getMaskPng();
        FragmentManager childFragmentManager = controller.fragmentHolder.requireFragment().getChildFragmentManager();
        BackStackRecord transaction = new BackStackRecord(childFragmentManager);
        SkyCutoutFragment skyCutoutEditFragment = new SkyCutoutFragment();
        // The setup is added to readySignal, so it is applied when the fragment signals that it is
        // ready.
        skyCutoutEditFragment.readySignal.add(new SkyCutoutFragmentSetup(skyCutoutEditFragment, landscapeId, photoJpg,
                maskPng, (action, mask) -> onEditResult(this, landscapeId, (EditAction) action, (ImageBytes) mask),
                controller, 0));
        transaction.replace(R.id.landscape_edit_fragment, skyCutoutEditFragment, null);
        // Putting the transaction on the back stack lets the fragment be popped on back
        // navigation.
        transaction.addToBackStack(null);
        // The false argument means state loss is not allowed, the same as a plain commit.
        transaction.commitInternal(false);
    }

    private static final Unit onEditResult(NativeSkyCutoutPage page, String landscapeId, EditAction action,
            ImageBytes mask) {
        MpLoggerKt.logWithTag("AuthorLandscape.Wizard",
                "skyCutout maskByteArray.ok: " + (mask != null) + ", action=" + action);
        if (action == EditAction.BACK) {
            page.getHost().onBackAction();
            return Unit.INSTANCE;
        }
        if (mask != null) {
            // An unchanged result, such as the fragment returning the mask it was given, finishes
            // at once without rewriting the manifest or files.
            if (Intrinsics.areEqual(page.getHost().getMaskPng(), mask)) {
                MpLoggerKt.log("mask matched, call done()");
                page.done();
                return Unit.INSTANCE;
            }
            LandscapeInfo info = LandscapeInfoCollection.get(landscapeId);
            LandscapeManifest manifest = info.getManifest();
            // The manifest is sealed, so the flag is set inside modifySealed. The manifest delta
            // is requested before apply so that the change is included.
            manifest.modifySealed(() -> markSkyAutoMasked(manifest));
            info.requestDelta().setManifest(true);
            info.apply();
            ImageBytes jpg = page.getHost().getPhotoJpg();
            if (jpg == null) {
                Preconditions.fail("Required value was null.");
                return null;
            }
            // The host mask is replaced before saving, so a later identical result takes the early
            // finish above.
            page.getHost().setMaskPng(mask);
            SaveLandscapeToFolderTask saveTask = page.getHost().requestPendingSaveTask();
            saveTask.setMaskPng(mask.bytes);
            // The listener is attached before checkNextDiskOperation, so the save's finish is sure
            // to reach afterSave.
            saveTask.onFinishSignal.addListener(event -> onMaskSaved(page, (AsyncDispatchTask) event));
            page.getHost().checkNextDiskOperation();
        } else {
            // No new mask is written, but the page still waits for the host's pending save to
            // finish before opening the landscape.
            SaveLandscapeToFolderTask saveTask = page.getHost().requestPendingSaveTask();
            saveTask.onFinishSignal.addListener(event -> onPendingSaveFinished(page, (AsyncDispatchTask) event));
            page.getHost().checkNextDiskOperation();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onPendingSaveFinished(NativeSkyCutoutPage page, AsyncDispatchTask it) {
        page.afterSave();
        return Unit.INSTANCE;
    }

    private static final Unit markSkyAutoMasked(LandscapeManifest manifest) {
        manifest.getDefaultView().setWasSkyAutoMasked(true);
        return Unit.INSTANCE;
    }

    private static final Unit onMaskSaved(NativeSkyCutoutPage page, AsyncDispatchTask it) {
        page.afterSave();
        return Unit.INSTANCE;
    }

    @Override
    public void doFinish() {
    }
}
