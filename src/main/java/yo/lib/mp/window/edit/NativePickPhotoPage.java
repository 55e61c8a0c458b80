/*
 * Obtains a photo from the source given at construction (the system image picker, the camera or a
 * URI) and starts a new landscape from it while a wait screen is shown. doStart puts the wait
 * screen into its wait state on the GL thread, makes sure the host holds a ManualTask for that
 * screen, then calls pickImage. Every source path ends in onImagePicked, which stores the image on
 * the host. A null image sends the host back. Otherwise a CompositeTask acquires a new landscape
 * id, then adds a watcher of the host's pending save task, and the page calls done once the
 * composite finishes while the page is still running.
 */
package yo.lib.mp.window.edit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import rs.core.MpLoggerKt;

import unnamed.AlertDialogBuilder;
import unnamed.Analytics;
import unnamed.AsyncDispatchTask;
import unnamed.BaseTask;
import unnamed.CameraPhotoSource;
import unnamed.CaptureImageResultHandler;
import unnamed.CompositeTask;
import unnamed.ControllerFragment;
import unnamed.DialogButton;
import unnamed.DialogResult;
import unnamed.ErrorReporter;
import unnamed.FloatCompare;
import unnamed.FragmentHolder;
import unnamed.ImageBytes;
import unnamed.Localizer;
import unnamed.ManualTask;
import unnamed.PhotoSource;
import unnamed.PickImageResultHandler;
import unnamed.PickerPhotoSource;
import unnamed.Preconditions;
import unnamed.ResultLauncher;
import unnamed.ScreenState;
import unnamed.ScreenStateMachine;
import unnamed.StreamsUtil;
import unnamed.TaskWrapper;
import unnamed.UriPhotoSource;
import unnamed.WaitScreenController;

import yo.app.AppNativeController;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.AcquireNewLandscapeIdTask;
import yo.lib.mp.model.landscape.SaveLandscapeToFolderTask;

public final class NativePickPhotoPage extends NativePage {
    /**
     * Selects the branch in pickImage: compared with equals against the picker and camera
     * singletons, or by type for UriPhotoSource.
     */
    private final PhotoSource source;

    public NativePickPhotoPage(PhotoSource source) {
        this.source = source;
    }

    public final PhotoSource getSource() {
        return this.source;
    }

    /**
     * For the picker and the camera, the image arrives later through a handler registered on the
     * fragment's ResultLauncher. For a URI it arrives through AppNativeController.loadImage. A
     * source matching none of the three branches starts nothing.
     */
    private final void pickImage() {
        AppNativeController controller = getHost().getWin().getNativeController();
        PhotoSource source = this.source;
        // All branches report through this one callback, including the early failure paths that
        // pass null, so onImagePicked handles success and failure in one place.
        Function1<Object, Object> onResult = image -> onImageReceived(this, (ImageBytes) image);
        FragmentHolder host = controller.fragmentHolder;
        MpLoggerKt.logWithTag("AuthorLandscape.Wizard", "pickImageFrom: " + source);
        if (source.equals(PickerPhotoSource.INSTANCE)) {
            Intent intent = FloatCompare.createPickImageIntent();
            ResultLauncher launcher = ((ControllerFragment) host.requireFragment()).getResultLauncher();
            PickImageResultHandler pickHandler = new PickImageResultHandler(controller, onResult);
            // The handler is registered under the same request code that launch receives on the
            // next line, and before launching, so the result can be routed back to it.
            launcher.callbacks.put(24, pickHandler);
            ResultLauncher.launch(intent, host.requireFragment(), 24);
            return;
        }
        if (source.equals(CameraPhotoSource.INSTANCE)) {
            Context context = host.requireFragment().requireContext();
            Uri uri = Analytics.createCaptureUri(context);
            // If no capture URI can be made, or further down no capture intent, null is delivered
            // at once, and onImagePicked then sends the host back.
            if (uri == null) {
                onResult.invoke(null);
                return;
            }
            FragmentActivity activity = host.requireFragment().requireActivity();
            Intent captureIntent = StreamsUtil.createCaptureIntent(activity, uri);
            if (captureIntent == null) {
                onResult.invoke(null);
                return;
            }
            ResultLauncher captureLauncher = ((ControllerFragment) host.requireFragment()).getResultLauncher();
            // The handler gets the same URI that was put into the capture intent.
            CaptureImageResultHandler captureHandler = new CaptureImageResultHandler(uri, controller, onResult);
            captureLauncher.callbacks.put(26, captureHandler);
            ResultLauncher.launch(captureIntent, host.requireFragment(), 26);
            return;
        }
        if (source instanceof UriPhotoSource) {
            Uri uri = Uri.parse(((UriPhotoSource) source).uri);
            AppNativeController.loadImage(uri, onResult);
        }
    }

    /**
     * Adapts the Kotlin callback to onImagePicked. It returns Unit because the callback is a
     * Function1.
     */
    private static final Unit onImageReceived(NativePickPhotoPage page, ImageBytes image) {
        MpLoggerKt.logWithTag("AuthorLandscape.Wizard", "received image from " + page.source);
        page.onImagePicked(image);
        return Unit.INSTANCE;
    }

    @Override
    public void doStart() {
        // Clears any mask kept on the host, so a mask from an earlier photo is not paired with the
        // new one.
        getHost().setMaskPng(null);
        // The wait screen belongs to the GL window, so its state change is posted to the GL thread
        // instead of being made here.
        getGlThreadController().post(() -> enterWaitState(this));
        // The Ref holder lets the posted lambda read whichever task is chosen below.
        Ref.ObjectRef waitTaskRef = new Ref.ObjectRef();
        ManualTask currentWaitTask = getHost().getWaitScreenManualTask();
        waitTaskRef.element = currentWaitTask;
        // Create the wait screen task only if none is registered yet
        if (currentWaitTask == null) {
            waitTaskRef.element = new ManualTask();
            // Keeping the task on the host lets later pages reach it. NativeSkyCutoutPage marks it
            // done and clears it after the landscape opens. A restart before that reuses it
            // instead of adding a second task.
            getHost().setWaitScreenManualTask((ManualTask) waitTaskRef.element);
            getGlThreadController().post(() -> addWaitTask(this, waitTaskRef));
        }
        // The pick starts right away on the calling thread, while the wait state and the task are
        // only posted, so they may take effect after the picker has launched.
        pickImage();
    }

    /**
     * Reuses the state machine's cached ScreenState, creating and caching one on first use.
     */
    private static final Unit enterWaitState(NativePickPhotoPage page) {
        ScreenStateMachine stateMachine = page.getHost().getWin().getGlWindow().getWaitScreenController().stateMachine;
        ScreenState state = stateMachine.cachedState;
        if (state == null) {
            state = new ScreenState(stateMachine);
            stateMachine.cachedState = state;
        }
        stateMachine.setState(state);
        return Unit.INSTANCE;
    }

    private static final Unit addWaitTask(NativePickPhotoPage page, Ref.ObjectRef waitTaskRef) {
        WaitScreenController waitScreen = page.getHost().getWin().getGlWindow().getWaitScreenController();
        MpLoggerKt.log("NativePickPhotoPage.doStart(), before toCheckStuck=false");
        // The task is left unfinished here. NativeSkyCutoutPage later calls done on it.
        waitScreen.addTask((BaseTask) waitTaskRef.element, true);
        return Unit.INSTANCE;
    }

    @Override
    public void doFinish() {
    }

    /**
     * The image is stored on the host first, even when it is null, so the host always holds the
     * result of the latest pick.
     */
    private final void onImagePicked(ImageBytes photoJpg) {
        getHost().setPhotoJpg(photoJpg);
        byte[] jpgBytes = photoJpg != null ? photoJpg.bytes : null;
        MpLoggerKt.log("photoJpg=" + jpgBytes);
        // A null image or null bytes means no image arrived, so the page goes back instead of
        // creating files.
        if (jpgBytes == null) {
            getHost().onBackAction();
            return;
        }
        // The composite starts with only the id task. onLandscapeIdAcquired adds the save watcher
        // to it later, so the composite's finish also covers the save.
        CompositeTask waitTask = new CompositeTask();
        waitTask.setName("NativePickPhotoPage, create files");
        BaseTask landscapeIdTask = YoModel.INSTANCE.getLandscapeManager().getDiskRepo().acquireNewId();
        // This listener is attached before start, so it is in place before the id task can finish.
        landscapeIdTask.onFinishSignal.addListener(event -> onLandscapeIdAcquired((AcquireNewLandscapeIdTask) landscapeIdTask,
                waitTask, this, (AsyncDispatchTask) event));
        waitTask.add(landscapeIdTask);
        waitTask.onFinishSignal.addListener(event -> onSaveFinished(waitTask, this, (AsyncDispatchTask) event));
        waitTask.start();
    }

    /**
     * With no id, it reports the error, cancels the composite so that onSaveFinished does nothing,
     * and shows a dialog that restarts the pick. With an id, it records the id on the host, gives
     * the host's pending save task the photo and the nomedia flag, adds a watcher wrapper of that
     * task to the composite, and asks the host to run its next disk operation.
     */
    private static final Unit onLandscapeIdAcquired(AcquireNewLandscapeIdTask landscapeIdTask, CompositeTask waitTask,
            NativePickPhotoPage page, AsyncDispatchTask it) {
        String id = landscapeIdTask.getId();
        if (id == null) {
            ErrorReporter.report(new IllegalStateException("acquireNewId() failed"));
            waitTask.cancel();
            AlertDialogBuilder errorDialog = page.getHost().getWin().getNativeController().createAlertDialog();
            errorDialog.title = Localizer.localize("Error");
            errorDialog.message = "acquireNewId()";
            errorDialog.positiveButton = new DialogButton("OK", null);
            errorDialog.callback = result -> retryPickImage(page, (DialogResult) result);
            errorDialog.show();
        } else {
            page.getHost().setLandscapeId(id);
            MpLoggerKt.log("landscapeIdTask.onFinish(), landscapeId=" + id);
            SaveLandscapeToFolderTask saveTask = page.getHost().requestPendingSaveTask();
            saveTask.setIncludeNomediaFile(true);
            ImageBytes photoJpg = page.getHost().getPhotoJpg();
            // onImagePicked stored the photo before the composite started, so null here breaks
            // that precondition.
            if (photoJpg == null) {
                Preconditions.fail("Required value was null.");
                return null;
            }
            saveTask.setPhotoJpg(photoJpg.bytes);
            // The save task is wrapped and marked as a watcher, and the host's
            // checkNextDiskOperation call below is what moves the disk work on.
            CompositeTask saveWatcherTask = new TaskWrapper(saveTask);
            saveWatcherTask.setWatcher(true);
            waitTask.add(saveWatcherTask);
            page.getHost().checkNextDiskOperation();
        }
        return Unit.INSTANCE;
    }

    /**
     * The dialog result is ignored. Whatever it is, a new pick starts from the same source.
     */
    private static final Unit retryPickImage(NativePickPhotoPage page, DialogResult result) {
        page.pickImage();
        return Unit.INSTANCE;
    }

    /**
     * A composite cancelled after a failed id must not finish the page, and a page that has
     * already stopped is left alone. requireLandscapeId checks that an id was stored before done
     * moves the flow on.
     */
    private static final Unit onSaveFinished(CompositeTask waitTask, NativePickPhotoPage page, AsyncDispatchTask it) {
        MpLoggerKt.log("NativePickPhotoPage.onFinish saving");
        if (waitTask.isCancelled()) {
            return Unit.INSTANCE;
        }
        if (page.isRunning()) {
            page.getHost().requireLandscapeId();
            page.done();
        }
        return Unit.INSTANCE;
    }
}
