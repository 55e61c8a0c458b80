package yo.skyeraser.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import unnamed.OpenResult;
import unnamed.ResultTask;
import unnamed.SkyEraserViewModel;
import unnamed.TaskCallback;

/**
 * The sky eraser: opens a landscape, with a progress view until it is open, then edits its sky.
 */
public final class SkyEraserActivity extends Activity {
    public static final int RESULT_CODE = 1;
    public View progressView;
    public ResultTask pendingOpen;
    public SkyEraserViewModel viewModel;
    public OpenResult openResult;
    public boolean applied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressView = new ProgressBar(this);
        setContentView(progressView);
        viewModel = new SkyEraserViewModel();
    }

    /**
     * Opens the landscape that task gives in its result.
     */
    public final void open(ResultTask task) {
        pendingOpen = task;
        task.onFinishSignal.add(new TaskCallback(21, this, task));
        task.start();
    }

    public final void applyOpenResult() {
        applied = true;
    }
}
