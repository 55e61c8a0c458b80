/*
 * A WallpaperService engine that builds a HolderSurfaceView in onCreate, forwards the surface
 * callbacks to it, and pauses or resumes it as visibility changes. It shows the random landscape
 * controller's current landscape at once, and again on every switch through onSwitch, which
 * onCreate registers and onDestroy removes. Each new PhotoLandscape replaces the previous one,
 * whose view first gets a DeferredAction of case 0.
 */
package unnamed;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import kotlin.Unit;

import yo.app.App;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.RandomLandscapeController;

/**
 * The live wallpaper's engine: its GL view draws on the engine's surface and its stage loads the
 * landscape of the day, and the next one once it switches, as the main screen's does. The engine
 * hands its surface's steps to the view and pauses it while hidden.
 */
public final class WallpaperEngine extends WallpaperService.Engine {
    private final WallpaperService service;
    public HolderSurfaceView view;
    public PhotoLandscape landscape;
    private final RandomLandscapeController randomController = YoModel.INSTANCE.getLandscapeManager().randomController;
    /**
     * Kept in a field so that onDestroy removes the same instance that onCreate added.
     */
    private final Task onSwitch = () -> {
        showCurrentLandscape();
        return Unit.INSTANCE;
    };

    public WallpaperEngine(WallpaperService service) {
        // Engine is an inner class of WallpaperService, so the service must be given as its
        // enclosing instance.
        service.super();
        this.service = service;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        view = new HolderSurfaceView(this, service);
        // The view has to exist before this call, because the landscape is built on its stage.
        showCurrentLandscape();
        randomController.onSwitch.add(onSwitch);
    }

    private void showCurrentLandscape() {
        if (landscape != null) {
            new DeferredAction(landscape.landscapeView, 0).invoke();
        }
        landscape = new PhotoLandscape(view.getStage(), randomController.seeCurrent());
        App.afterPurge(landscape::load);
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        view.surfaceCreated(holder);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        view.surfaceChanged(holder, format, width, height);
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // The view releases the surface before the engine's own teardown, the reverse of the
        // creation order.
        view.surfaceDestroyed(holder);
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            view.onResume();
        } else {
            view.onPause();
        }
    }

    @Override
    public void onDestroy() {
        randomController.onSwitch.remove(onSwitch);
        view.dispose();
        super.onDestroy();
    }
}
