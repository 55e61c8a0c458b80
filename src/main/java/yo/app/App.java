package yo.app;

import android.app.Application;

import unnamed.AppContext;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.appdata.PurgeAppdataFilesTask;

/**
 * The application: creates the model at start, then purges the expired app data.
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.context = this;
        YoModel.INSTANCE.load();
        new PurgeAppdataFilesTask().start();
    }
}
