/*
 * Tests the landscape-of-the-day controller through the main activity and through its JSON file.
 * It covers the current id, a next id prepared ahead of time, the switch at local midnight, the
 * switch counter and the history of past ids. Tasks.settle runs after each test so that pending
 * work does not carry over into the next one.
 */
package yo.lib.mp.model.landscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppContext;
import unnamed.Tasks;
import unnamed.TimeUtil;

import yo.app.MainActivity;
import yo.app.R;
import yo.lib.mp.model.LandscapeManager;
import yo.lib.mp.model.YoModel;

@RunWith(RobolectricTestRunner.class)
public final class RandomLandscapeControllerTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    private static String screenText(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.landscape_name)).getText().toString();
    }

    @Test
    public void mainScreenShowsTheLandscapeOfTheDayAndGetsTheNextReady() {
        // setup creates, starts and resumes the activity. The first current id is a fixed one, and
        // the on-screen name carries the landscape-of-the-day prefix.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RandomLandscapeController controller = YoModel.INSTANCE.getLandscapeManager().randomController;
        assertEquals("http://landscape.localhost/l/2469", controller.getCurrentId());
        assertTrue(screenText(activity).startsWith("Landscape of the day:"));

        // Idling the main looper lets the controller prepare the next landscape. Its manifest must
        // then have a name, and the current landscape must not count as expired yet.
        ShadowLooper.idleMainLooper();

        assertNotNull(controller.getNextId());
        assertNotNull(LandscapeInfoCollection.get(controller.getNextId()).getManifest().getName());
        assertFalse(controller.isCurrentExpired());
    }

    @Test
    public void switchesWhenTheDayHasPassedAndNotBefore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RandomLandscapeController controller = YoModel.INSTANCE.getLandscapeManager().randomController;
        ShadowLooper.idleMainLooper();
        String first = controller.getCurrentId();
        String next = controller.getNextId();
        // Milliseconds left until the next local midnight: the day number times 86400000 gives the
        // start of today, one day is added, and now is subtracted. At 18:00 local time this is 6
        // hours, or 21600000 ms.
        long untilSwitch = TimeUtil.getDay(TimeUtil.localNow()) * 86400000L + 86400000L - TimeUtil.localNow();

        // Stopping one minute short of midnight must leave the current landscape unchanged.
        ShadowLooper.idleMainLooper(untilSwitch - 60000L, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(first, controller.getCurrentId());

        // Two more minutes cross midnight. The prepared next id becomes current, the counter goes
        // from 0 to 1, the first id enters history, and the screen text changes.
        ShadowLooper.idleMainLooper(120000L, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(next, controller.getCurrentId());
        assertEquals(1L, controller.getCounter());
        assertEquals(Arrays.asList(first), controller.getHistoryList());
        assertEquals("Landscape of the day:\n" + LandscapeInfoCollection.get(next).getManifest().getName(), screenText(activity));

        // Two more hours let a new next landscape be prepared, so onNextReady has been logged
        // twice in all.
        ShadowLooper.idleMainLooper(7200000L, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, ShadowLog.getLogsForTag("yo").stream().filter(log -> log.msg.startsWith("RandomLandscapeController.onNextReady(")).count());
    }

    @Test
    public void historyKeepsTheLastSevenAndIsSavedAndReadBack() throws Exception {
        // Uses a separate file so the app's own landscape state is not touched. The manager is
        // built over this file and reads it explicitly.
        File file = new File(AppContext.get().getFilesDir(), "landscape_test.json");
        StringBuilder history = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            history.append(i == 1 ? "" : ",").append("{\"id\":\"h").append(i).append("\"}");
        }
        // The history is already full with seven ids and current is c. One switch must drop the
        // oldest id h1, append c, make n current and raise the counter from 5 to 6.
        Files.write(file.toPath(), ("{\"current\":{\"id\":\"c\",\"seen\":true},\"next\":{\"id\":\"n\"},\"counter\":5,\"history\":[" + history + "]}").getBytes(StandardCharsets.UTF_8));
        LandscapeManager manager = new LandscapeManager(file);
        manager.randomController.readJson();

        manager.randomController.switchLandscape();

        // A fresh manager over the same file shows that the switch was written to disk.
        LandscapeManager reread = new LandscapeManager(file);
        reread.randomController.readJson();
        assertEquals("n", reread.randomController.getCurrentId());
        assertEquals(6L, reread.randomController.getCounter());
        assertEquals(Arrays.asList("h2", "h3", "h4", "h5", "h6", "h7", "c"), reread.randomController.getHistoryList());
    }
}
