package yo.app;

import android.app.Application;
import android.os.Looper;

import unnamed.AppContext;
import unnamed.AppFlags;
import unnamed.ControllerRegistry;
import unnamed.ThreadController;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.appdata.PurgeAppdataFilesTask;

/**
 * The application: creates the model at start, then purges the expired app data.
 */
public final class App extends Application {
    public static PurgeAppdataFilesTask purgeTask;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.context = this;
        ControllerRegistry.mainController = new ThreadController(Looper.getMainLooper());
        ControllerRegistry.register(ControllerRegistry.mainController, Looper.getMainLooper().getThread());
        YoModel.INSTANCE.load();
        purgeTask = new PurgeAppdataFilesTask();
        purgeTask.start();
        AppFlags.ready = true;
    }

    /**
     * Runs the action once the purge at start is done with the app data, whose files it may move.
     */
    public static void afterPurge(Runnable action) {
        if (purgeTask.isSuccess()) {
            action.run();
        } else {
            purgeTask.onFinishSignal.addListener(event -> action.run());
        }
    }
}
