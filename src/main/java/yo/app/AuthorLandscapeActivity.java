package yo.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import unnamed.CameraPhotoSource;
import unnamed.ControllerFragment;
import unnamed.FragmentHolder;
import unnamed.GlThreadController;
import unnamed.HitRequest;
import unnamed.PhotoSource;
import unnamed.PickerPhotoSource;
import unnamed.UriPhotoSource;

import yo.lib.mp.window.AppWindow;
import yo.lib.mp.window.GlWindow;
import yo.lib.mp.window.edit.AuthorLandscapeWizard;
import yo.lib.mp.window.edit.NativePickPhotoPage;
import yo.lib.mp.window.edit.NativeSkyCutoutPage;
import yo.lib.mp.window.edit.PanPage;
import yo.lib.mp.window.edit.PreviewPage;

/**
 * The editor screen that makes a landscape of a photo: runs the wizard, whose photo comes from the
 * image given as the intent's data, else from the camera when EXTRA_CAMERA is set, else from the
 * image picker. Once the wizard is through, its result holds the new landscape's id.
 */
public final class AuthorLandscapeActivity extends FragmentActivity {
    public static final String EXTRA_CAMERA = "camera";
    public static final String EXTRA_LANDSCAPE_ID = "landscape_id";
    private final ControllerFragment fragment = new ControllerFragment();
    private GlThreadController glThreadController;
    public AuthorLandscapeWizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(R.id.author_landscape);
        setContentView(root);
        getFragmentManager().beginTransaction().add(R.id.author_landscape, fragment).commitNow();
        glThreadController = new GlThreadController(getMainLooper());
        FragmentHolder holder = new FragmentHolder();
        holder.fragment = fragment;
        AppWindow win = new AppWindow(new AppNativeController(holder), new GlWindow(glThreadController));
        Intent intent = getIntent();
        PhotoSource source = intent.getData() != null ? new UriPhotoSource(intent.getData().toString())
                : intent.getBooleanExtra(EXTRA_CAMERA, false) ? CameraPhotoSource.INSTANCE : PickerPhotoSource.INSTANCE;
        wizard = new AuthorLandscapeWizard(win, new NativePickPhotoPage(source), new NativeSkyCutoutPage(), new PanPage(),
                new PreviewPage());
        root.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                glThreadController.post(() -> wizard.onResize(right - left, bottom - top)));
        // A touch that no view of the screen took goes to the stage, on the GL thread.
        root.setOnTouchListener((view, event) -> {
            HitRequest request = new HitRequest(event.getActionMasked(), event.getX(), event.getY(), event.getPointerCount());
            glThreadController.post(() -> wizard.onTouch(request));
            return true;
        });
        wizard.onFinish = error -> {
            if (wizard.completed) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_LANDSCAPE_ID, wizard.requireLandscapeId()));
            }
            finish();
            return null;
        };
        wizard.start();
    }

    @Override
    public void onBackPressed() {
        wizard.onBackAction();
    }

    @Override
    protected void onDestroy() {
        glThreadController.dispose();
        super.onDestroy();
    }
}
