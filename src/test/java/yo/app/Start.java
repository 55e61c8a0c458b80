/*
 * Runs as one Robolectric test in native graphics mode, so View.draw paints real pixels into the
 * saved PNG. The class hooks start the three servers before any test builds the Application and
 * stop them afterwards. The test grants coarse location, simulates a network fix, builds
 * MainActivity, and waits until the landscape root is attached and the controller's weather loader
 * has become the shared weather source. It then prints the Android view tree, the GL stage tree,
 * the landscape's current weather and the serialized options, and draws the decor view into a
 * bitmap.
 */
package yo.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.HashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BaseContainer;
import unnamed.DisplayNode;
import unnamed.LocalWeatherServer;
import unnamed.Options;
import unnamed.PhysicalObject;
import unnamed.RsButton;
import unnamed.SharedState;
import unnamed.Tasks;
import unnamed.Weather;

import yo.lib.mp.model.commento.LocalCommentsServer;
import yo.lib.mp.model.landscape.RemoteLandscapeServer;

/**
 * The program's start: brings up the stand-in servers that run beside the app (landscape info,
 * comments, weather), each pointing the app's setting at itself, then launches the launcher
 * Activity as Android would, lets it run, prints what the screen shows and what the model loaded,
 * and saves a picture of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Start {
    /**
     * Static, so the class-level start and stop hooks share them; RemoteLandscapeServer is used
     * only through static calls.
     */
    private static final LocalCommentsServer comments = new LocalCommentsServer();
    private static final LocalWeatherServer weather = new LocalWeatherServer();

    /**
     * Before the Application is created, so that the app's settings point at the servers from its
     * start.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        RemoteLandscapeServer.start();
        comments.start();
        weather.start();
    }

    @AfterClass
    public static void stopServers() {
        RemoteLandscapeServer.stop();
        comments.stop();
        weather.stop();
    }

    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    @Test
    public void start() throws Exception {
        // The device is in London, and the user lets the app use its location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Latitude 51.5 and longitude -0.1, from the network provider, which matches the coarse
        // permission granted above.
        Location london = new Location(LocationManager.NETWORK_PROVIDER);
        london.setLatitude(51.5);
        london.setLongitude(-0.1);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(london);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of main-looper time lets the first frames and posted work run before the wait
        // on both conditions.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Tasks.idleUntil(() -> activity.landscape.root.parent != null && SharedState.weather == activity.locationController.weatherLoader);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen:");
        print(root, "  ");
        System.out.println("Stage:");
        print(activity.landscapeView.getStage(), "  ");
        Weather.Current weather = activity.landscape.context.model.weather.current;
        System.out.println("Weather on the landscape: wind " + weather.windSpeed + " m/s, precipitation " + weather.precipitation.mode);
        // writeJson fills the map with the current option values; wrapping it in a JsonObject
        // prints them as JSON.
        HashMap<String, JsonElement> options = new HashMap<>();
        Options.serializer.writeJson(options);
        System.out.println("Options loaded: " + new JsonObject(options));
        // The bitmap takes the decor view's laid-out size. PNG is lossless, so quality 100 is
        // ignored, and the path is relative to the working directory, whose target folder must
        // exist or FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/screen.png");
    }

    /**
     * Each visible node of the display tree: name, position and what it plays or says.
     */
    private static void print(DisplayNode node, String indent) {
        // A hidden node is skipped with its whole subtree. An unnamed node prints its class's
        // simple name, a PhysicalObject its current script, an RsButton its text, and only a
        // BaseContainer is descended into.
        if (!node.isVisible()) {
            return;
        }
        String name = node.getName() == null ? node.getClass().getSimpleName() : node.getName();
        String shows = node instanceof PhysicalObject ? " plays " + ((PhysicalObject) node).getCurrentScript()
                : node instanceof RsButton ? " \"" + ((RsButton) node).getText() + "\"" : "";
        System.out.println(indent + name + " at (" + node.getX() + ", " + node.getY() + ")" + shows);
        if (node instanceof BaseContainer) {
            for (DisplayNode child : ((BaseContainer) node).children) {
                print(child, indent + "  ");
            }
        }
    }

    /**
     * Skips any view not VISIBLE, so INVISIBLE and GONE subtrees alike. The overload is chosen by
     * static type: the decor view comes here, and the stage goes to the DisplayNode version.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
