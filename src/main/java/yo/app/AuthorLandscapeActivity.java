package yo.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CameraPhotoSource;
import unnamed.ControllerFragment;
import unnamed.FragmentHolder;
import unnamed.HitRequest;
import unnamed.PhotoSource;
import unnamed.PickerPhotoSource;
import unnamed.RenderSurfaceView;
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
    public RenderSurfaceView landscapeView;
    public AuthorLandscapeWizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(R.id.author_landscape);
        setContentView(root);
        landscapeView = new RenderSurfaceView(this);
        root.addView(landscapeView);
        getFragmentManager().beginTransaction().add(R.id.author_landscape, fragment).commitNow();
        FragmentHolder holder = new FragmentHolder();
        holder.fragment = fragment;
        AppWindow win = new AppWindow(new AppNativeController(holder), new GlWindow(landscapeView.getStage()));
        Intent intent = getIntent();
        PhotoSource source = intent.getData() != null ? new UriPhotoSource(intent.getData().toString())
                : intent.getBooleanExtra(EXTRA_CAMERA, false) ? CameraPhotoSource.INSTANCE : PickerPhotoSource.INSTANCE;
        wizard = new AuthorLandscapeWizard(win, new NativePickPhotoPage(source), new NativeSkyCutoutPage(), new PanPage(),
                new PreviewPage());
        landscapeView.onTouch.add((Function1<Object, Object>) event -> {
            landscapeView.getStage().getThreadController().post(() -> wizard.onTouch((HitRequest) event));
            return Unit.INSTANCE;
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
    protected void onResume() {
        super.onResume();
        landscapeView.onResume();
    }

    @Override
    protected void onPause() {
        landscapeView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        landscapeView.dispose();
        super.onDestroy();
    }
}
