/*
 * Drives a fixed list of WizardPage objects through one index. startPage records the index, hides
 * the screen on the GL thread and starts the page. A page calls done to advance or finish to end
 * the wizard, and the screen's Next and Back buttons route here too. An index of -1 means no page
 * runs, which turns late calls from pages already left into no-ops. Disk writes use two slots, one
 * running diskTask and at most one pendingSaveTask, so saves never overlap and repeated requests
 * merge into the next write.
 */
package yo.lib.mp.window.edit;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import rs.core.MpLoggerKt;
import rs.core.RsError;

import unnamed.HitRequest;
import unnamed.ImageBytes;
import unnamed.LandscapeNest;
import unnamed.ManualTask;
import unnamed.PhotoLandscape;
import unnamed.Preconditions;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.SaveLandscapeToFolderTask;
import yo.lib.mp.window.AppWindow;

/**
 * The wizard that makes a landscape of a photo: runs its pages in order, holds what they make (the
 * photo, the sky mask, the landscape id) and writes the landscape folder, one save at a time. Back
 * on the first page cancels it. onFinish gets the error, or null; completed tells whether the last
 * page was done. Its screen and the landscape's nest stand on the window's stage.
 */
public final class AuthorLandscapeWizard {
    private final AppWindow win;
    private final List<WizardPage> pages;
    /**
     * Stays -1 until start and returns to -1 in finish; every entry point checks it, so calls made
     * after the wizard ended do nothing.
     */
    private int index = -1;
    private ImageBytes photoJpg;
    private ImageBytes maskPng;
    private String landscapeId;
    private ManualTask waitScreenManualTask;
    /**
     * At most one save waits here; requests made while it waits reuse it instead of queueing more
     * writes.
     */
    private SaveLandscapeToFolderTask pendingSaveTask;
    /**
     * The save that writes now; while it is set, checkNextDiskOperation starts nothing, and the
     * task's finish listener clears it.
     */
    private SaveLandscapeToFolderTask diskTask;
    /**
     * Must be set before any path reaches finish, which invokes it without a null check.
     */
    public Function1<Object, Object> onFinish;
    public boolean completed;
    public final LandscapeNest landscapeNest = new LandscapeNest();
    public final WizardScreen screen = new WizardScreen(this);

    public AuthorLandscapeWizard(AppWindow win, WizardPage... pages) {
        this.win = win;
        this.pages = Arrays.asList(pages);
        win.getGlWindow().stage.addChild(landscapeNest);
        win.getGlWindow().stage.addChild(screen);
    }

    public final AppWindow getWin() {
        return win;
    }

    public final void start() {
        startPage(0);
    }

    private void startPage(int index) {
        // Set before the page starts, so a page that calls done from its own doStart is already
        // the current page when onPageDone compares them.
        this.index = index;
        // Hidden on the GL thread because the screen is a stage node; GL pages show it again in
        // doGlStart, while native pages leave it hidden.
        win.getGlWindow().threadController.post(() -> screen.setVisible(false));
        MpLoggerKt.logWithTag("AuthorLandscape.Wizard", "page " + pages.get(index).getClass().getSimpleName());
        pages.get(index).start(this);
    }

    final void onPageDone(WizardPage page) {
        // Ignores done from a page that is not current, such as a callback from a page the user
        // already left with Back, or any call after finish reset the index.
        if (index < 0 || pages.get(index) != page) {
            return;
        }
        page.stop();
        // With three pages, done at index 1 starts page 2; done at index 2 finds 3 < 3 false, so
        // completed turns true and finish gets null.
        if (index + 1 < pages.size()) {
            startPage(index + 1);
        } else {
            completed = true;
            finish(null);
        }
    }

    /**
     * The screen's Next: the GL page that runs is done.
     */
    public final void onNextAction() {
        // Only GL pages react to the Next button; a native page has to call done itself.
        if (index >= 0 && pages.get(index) instanceof GlPage) {
            pages.get(index).done();
        }
    }

    /**
     * A touch of the GL view, on the GL thread: one that starts on no node of the stage pans the
     * landscape.
     */
    public final void onTouch(HitRequest e) {
        // Only the down event is tested against the stage's nodes. Later move and up events always
        // reach the pan controller, whatever they are over.
        if (e.isDown() && win.getGlWindow().stage.findHit(e.x, e.y) != null) {
            return;
        }
        landscapeNest.panController.onMotion(e);
    }

    public final MessageLabel getMessageLabel() {
        return screen.messageLabel;
    }

    public final void onBackAction() {
        if (index < 0) {
            return;
        }
        pages.get(index).stop();
        // Back on page 0 ends the wizard with a null error while completed stays false, which is
        // how onFinish can tell a cancel from a success.
        if (index == 0) {
            finish(null);
        } else {
            startPage(index - 1);
        }
    }

    final void finish(RsError error) {
        // The running check keeps a page from being stopped twice: onPageDone has already stopped
        // the last page before it calls finish(null).
        if (index >= 0 && pages.get(index).isRunning()) {
            pages.get(index).stop();
        }
        // Reset before the callback, so anything that onFinish triggers finds the wizard ended.
        index = -1;
        onFinish.invoke(error);
    }

    public final ImageBytes getPhotoJpg() {
        return photoJpg;
    }

    public final void setPhotoJpg(ImageBytes photoJpg) {
        this.photoJpg = photoJpg;
    }

    public final ImageBytes getMaskPng() {
        return maskPng;
    }

    public final void setMaskPng(ImageBytes maskPng) {
        this.maskPng = maskPng;
    }

    public final void setLandscapeId(String landscapeId) {
        this.landscapeId = landscapeId;
    }

    public final String requireLandscapeId() {
        // Fails through Preconditions when no page has set the id yet; both the save and
        // openLandscape depend on it.
        if (landscapeId == null) {
            Preconditions.fail("Required value was null.");
        }
        return landscapeId;
    }

    public final ManualTask getWaitScreenManualTask() {
        return waitScreenManualTask;
    }

    public final void setWaitScreenManualTask(ManualTask waitScreenManualTask) {
        this.waitScreenManualTask = waitScreenManualTask;
    }

    /**
     * The save that runs next, made when none waits; the pages set what it writes.
     */
    public final SaveLandscapeToFolderTask requestPendingSaveTask() {
        // Built lazily with the id as it is now, so setLandscapeId must run before the first save
        // is requested.
        if (pendingSaveTask == null) {
            pendingSaveTask = new SaveLandscapeToFolderTask(YoModel.INSTANCE.getLandscapeManager().getDiskRepo(), requireLandscapeId());
        }
        return pendingSaveTask;
    }

    /**
     * Starts the waiting save unless one runs.
     */
    public final void checkNextDiskOperation() {
        // Returns while a save writes, because that save's finish listener calls back here, or
        // when nothing waits.
        if (diskTask != null || pendingSaveTask == null) {
            return;
        }
        SaveLandscapeToFolderTask task = pendingSaveTask;
        // The pending task moves into the running slot before it starts, so later
        // requestPendingSaveTask calls build a fresh pending task instead of changing the one
        // being written.
        diskTask = task;
        pendingSaveTask = null;
        // The listener is added before start, so even a task that finishes at once clears the slot
        // and chains into the next waiting save.
        task.onFinishSignal.addListener(event -> {
            diskTask = null;
            checkNextDiskOperation();
        });
        task.start();
    }

    /**
     * Saves the landscape as it is arranged now.
     */
    public final void requestSave() {
        // For example, three calls while a save runs make one pending task, which the second and
        // third calls reuse, so only one more write follows the running one.
        requestPendingSaveTask();
        checkNextDiskOperation();
    }

    /**
     * Shows the landscape, loaded again from its folder; callback gets the load's error, or null.
     */
    public final void openLandscape(Function1<Object, Object> callback) {
        // The window's landscape reference is replaced at once, before the load completes.
        PhotoLandscape landscape = new PhotoLandscape(win.getGlWindow().stage, requireLandscapeId());
        win.getGlWindow().landscape = landscape;
        landscape.load();
        landscape.mainTask.onFinishSignal.addListener(event -> callback.invoke(landscape.mainTask.getError()));
    }
}
