/*
 * The main task and all its finish handlers are in place before the task starts. Server info
 * arrives from a pool thread into a volatile field, apart from the main task.
 */
package unnamed;

import yo.lib.gl.ui.app.SimpleYoGlView;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeServer;

/**
 * A landscape made of a photo: load() runs the main task that LandscapeLoadTask builds, which
 * loads its manifest, syncs its GL copy of the info, glInfo, and preloads the layers of its view,
 * then puts the landscape on its stage.
 */
public final class PhotoLandscape extends Landscape {
    public final String landscapeId;
    public final PhotoLandscapeView landscapeView;
    public final AsyncListener manifestCallback = new LandscapeLoadTask(this, 0);
    public final AsyncListener syncCallback = new LandscapeLoadTask(this, 1);
    public LandscapeInfo glInfo;
    public CompositeTask mainTask;
    public boolean manifestLoaded;
    public final SimpleYoGlView glView = new SimpleYoGlView();
    public LandscapeLoader serverLoader;
    /**
     * volatile because a pool thread writes it while other threads read it. It stays null until
     * the loader reports, and always for ids not starting with http.
     */
    public volatile LoadResult serverInfoResult;

    public PhotoLandscape(RsStage stage, String landscapeId) {
        super(stage);
        this.landscapeId = landscapeId;
        root.setName(landscapeId);
        landscapeView = new PhotoLandscapeView(this);
    }

    /**
     * Must run on the main thread.
     */
    public final void load() {
        mainTask = (CompositeTask) new LandscapeLoadTask(this, 0).build();
        // Handlers are added before start, so a task that finishes at once still reaches them.
        mainTask.onFinishSignal.add(new TaskCallback(19, new GlContext(), glView));
        // Once loaded, and unless it was replaced meanwhile, the landscape stands on its stage: its
        // view holds the active layer.
        mainTask.onFinishSignal.addListener(event -> {
            // Both flags are checked when the task finishes, so a view released during the load
            // never reaches the stage.
            if (landscapeView.isContentLoaded && !landscapeView.isReleased) {
                LandscapeView view = new LandscapeView("view");
                view.addChild(landscapeView.activeLayer);
                attach(view);
            }
        });
        mainTask.start();
        // A landscape of the landscape server gets its server info, such as whether it is premium,
        // off the main thread.
        if (landscapeId.startsWith("http")) {
            LandscapeHolder holder = new LandscapeHolder();
            // The holder starts out with whatever LandscapeInfoCollection has for this id.
            holder.info = LandscapeInfoCollection.get(landscapeId);
            LandscapeLoader loader = new LandscapeLoader(holder);
            // The callback only stores the result, leaving it to other code to read
            // serverInfoResult.
            loader.callback = result -> serverInfoResult = result;
            serverLoader = loader;
            // The info url is built from the short id parsed out of landscapeId, not from the full
            // id.
            ThreadPool.DEFAULT.execute(() -> loader.load(LandscapeServer.buildInfoUrl(LandscapeServer.parseShortId(landscapeId))));
        }
    }
}
