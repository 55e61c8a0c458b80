/*
 * onCreate shows only a progress bar. It then runs a ResultTask that looks up the intent's
 * landscape id in LandscapeInfoCollection and wraps the outcome in an OpenResult, and a
 * TaskCallback sends the task's finish to this activity. applyOpenResult reads the landscape from
 * the view model's state, so that state must hold a landscape before it is called.
 */
package yo.skyeraser.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import unnamed.OpenResult;
import unnamed.ResultTask;
import unnamed.SkyEraserViewModel;
import unnamed.TaskCallback;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

/**
 * The sky eraser: opens the landscape of its intent's id, with a progress view until it is open,
 * then edits its sky; it closes when there is no such landscape.
 */
public final class SkyEraserActivity extends Activity {
    /**
     * The key of the intent extra that carries the id of the landscape to open.
     */
    public static final String EXTRA_LANDSCAPE_ID = "landscape_id";
    public View progressView;
    public ResultTask pendingOpen;
    public SkyEraserViewModel viewModel;
    public OpenResult openResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressView = new ProgressBar(this);
        setContentView(progressView);
        viewModel = new SkyEraserViewModel();
        String landscapeId = getIntent().getStringExtra(EXTRA_LANDSCAPE_ID);
        ResultTask task = new ResultTask() {
            @Override
            public void doInit() {
                // A missing extra skips the lookup and counts like an unknown id: info stays null.
                LandscapeInfo info = landscapeId == null ? null : LandscapeInfoCollection.getOrNull(landscapeId);
                // The first argument says whether the landscape was found, so it is false whenever
                // info is null.
                OpenResult open = new OpenResult(info != null, info);
                // Editing needs a found landscape whose id isNative rejects; a native landscape
                // that is found still opens, with canEdit false.
                open.canEdit = info != null && !LandscapeInfo.Companion.isNative(landscapeId);
                result = open;
            }
        };
        pendingOpen = task;
        // The callback is added before start, so it is in place whenever the task finishes, even
        // at once.
        task.onFinishSignal.add(new TaskCallback(21, this, task));
        task.start();
    }

    /**
     * Names the opened landscape in the title.
     */
    public final void applyOpenResult() {
        LandscapeInfo info = viewModel.state.landscape;
        // Uses the manifest's name when there is a manifest and falls back to the id; info must
        // not be null here.
        setTitle(info.hasManifest ? info.getManifest().getName() : info.getId());
    }
}
