package yo.app;

import android.app.Application;

import unnamed.AppContext;

import yo.lib.mp.model.YoModel;

/**
 * The application: creates the model at start.
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.context = this;
        YoModel.INSTANCE.load();
    }
}
