/*
 * Tests how a grayscale mask image is loaded into a LandscapeTexture under Robolectric with native
 * graphics. The cases are the sky mask the main screen loads, a retry after a failed decode, an
 * out-of-memory decode that ends with no image, and a load whose GL thread controller was disposed
 * first. The tasks built here share one texture and one controller bound to the main looper, so
 * the asserts read what the task put into that texture. Each test waits for the app's purge task
 * first and drains background work afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Looper;

import java.io.InputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import rs.core.RsError;

import yo.app.App;
import yo.app.MainActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class GrayscaleTextureLoadTaskTest {
    /**
     * Drains the thread pool and main looper after each test, so a load still running cannot hand
     * its results to the next test's looper.
     */
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    private final GlThreadController glThreadController = new GlThreadController(Looper.getMainLooper());
    private final LandscapeTexture texture = new LandscapeTexture(glThreadController);

    @Before
    public void waitForThePurgeAtStart() throws InterruptedException {
        // Runs the main looper until App.purgeTask reports success, so that work started at app
        // start is over before the test begins.
        Tasks.idleUntil(() -> App.purgeTask.isSuccess());
    }

    private GrayscaleTextureLoadTask maskTask(String shortId) {
        GrayscaleTextureLoadTask task = new GrayscaleTextureLoadTask(texture, new LandscapeInfo(LandscapeServer.buildLandscapeId(shortId)), "mask.png");
        // A downscale of 1 keeps the decoded size equal to the file's, which is why the retry test
        // expects the full width of 64 where the main screen, at downscale 2, shows 32.
        task.downscale = 1;
        return task;
    }

    /**
     * Returns the throwable of the newest log entry under the "ErrorReporter" tag; with no such
     * entry, get(-1) throws.
     */
    private static Throwable lastReport() {
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("ErrorReporter");
        return reports.get(reports.size() - 1).throwable;
    }

    @Test
    public void mainScreenLoadsTheSkyMaskAtHalfSize() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoLandscapeView view = activity.landscape.landscapeView;
        Tasks.idleUntil(() -> view.isContentLoaded);

        LandscapeTexture mask = view.dayLayer.maskTexture;
        // With downscale 2, a 64 by 32 mask gives 32 by 16, and the gray level is kept in alpha:
        // the top-left pixel is opaque and the bottom row is transparent.
        assertEquals(32, mask.image.width);
        assertEquals(16, mask.image.height);
        assertEquals(2, mask.downscale);
        assertEquals(255, Color.alpha(mask.image.bitmap.getPixel(0, 0)));
        assertEquals(0, Color.alpha(mask.image.bitmap.getPixel(0, 15)));
    }

    @Test
    public void userCanRetryAfterAnError() throws Exception {
        CachedZips.put("retry1", "mask.png", "not an image");
        GrayscaleTextureLoadTask task = maskTask("retry1");
        task.start();
        // Waits on getError rather than on the finish signal, because the same task object is
        // retried below.
        Tasks.idleUntil(() -> task.getError() != null);
        assertFalse(task.isSuccess());

        CachedZips.put("retry1", "mask.png", CachedZips.mask());
        // retry(true) reruns the same task after the zip entry has been replaced with the valid
        // PNG bytes from CachedZips.mask().
        task.retry(true);
        Tasks.idleUntil(task::isSuccess);
        assertEquals(64, texture.image.width);
    }

    @Test
    public void outOfMemoryIsReportedAndGivesNoImage() throws Exception {
        try (InputStream huge = getClass().getResourceAsStream("huge.png")) {
            CachedZips.put("huge1", "mask.png", huge.readAllBytes());
        }
        GrayscaleTextureLoadTask task = maskTask("huge1");
        Tasks.finish(task);

        // An out-of-memory decode still ends the task as a success; the failure shows only as a
        // report with id "outOfMemory" and a null image.
        assertTrue(task.isSuccess());
        assertNull(texture.image);
        assertEquals("outOfMemory", ((RsError) lastReport()).id);
    }

    @Test
    public void disposedGlThreadCancelsTheLoad() throws Exception {
        // The controller is disposed before the task starts, so the decoded image has no GL thread
        // to go to; the task ends cancelled, and an IllegalStateException is reported.
        glThreadController.dispose();
        GrayscaleTextureLoadTask task = maskTask("2469");
        Tasks.finish(task);

        assertTrue(task.isCancelled());
        assertNull(texture.image);
        assertTrue(lastReport() instanceof IllegalStateException);
    }
}
