/*
 * Tests the PhotoLandscape load path. The manifest is read and a day layer is always built, while
 * a night layer is built only when the night view is requested. Masks decode at half size with
 * their luminance in alpha, a cached zip is deleted only when a redownload is pending, and a
 * failed manifest leaves no layers. Zips are put in place through CachedZips under a short id;
 * load() builds a landscape for that id on a fresh stage and waits for its main task. Each test
 * waits for the startup purge first and settles background work afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.ByteArrayOutputStream;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import yo.app.App;
import yo.app.MainActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeServer;
import yo.lib.mp.model.landscape.LandscapeViewInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class LandscapeLoadTaskTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    @Before
    public void waitForThePurgeAtStart() throws InterruptedException {
        Tasks.idleUntil(() -> App.purgeTask.isSuccess());
    }

    private static PhotoLandscape load(String shortId, String requestedViewId) throws InterruptedException {
        PhotoLandscape landscape = new PhotoLandscape(new RsStage(new GlThreadController(Looper.getMainLooper())), LandscapeServer.buildLandscapeId(shortId));
        // Must be set before load(), since the requested view decides which layers are built; null
        // asks for the default view.
        landscape.landscapeView.requestedViewId = requestedViewId;
        landscape.load();
        // Only success of mainTask is awaited, so the failed-manifest test shows that such a load
        // still ends this task successfully.
        Tasks.idleUntil(() -> landscape.mainTask.isSuccess());
        return landscape;
    }

    @Test
    public void mainScreenLoadsAPhotoLandscapeAndShowsItsDayLayer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoLandscape landscape = activity.landscape;
        Tasks.idleUntil(() -> landscape.landscapeView.isContentLoaded);

        assertTrue(landscape.manifestLoaded);
        // Once loaded, glInfo and landscapeInfo are the same object, and its manifest name matches
        // the entry in LandscapeInfoCollection.
        assertSame(landscape.glInfo, landscape.landscapeInfo);
        assertEquals(LandscapeInfoCollection.get(landscape.landscapeId).getManifest().getName(), landscape.glInfo.getManifest().getName());
        assertSame(landscape.landscapeView.dayLayer, landscape.landscapeView.activeLayer);
        assertEquals("view.default", landscape.landscapeView.dayLayer.name);
        assertNull(landscape.landscapeView.nightLayer);
    }

    @Test
    public void nightLayerIsBuiltAndShownOnlyWhenTheNightViewIsAsked() throws Exception {
        // The entries come as name and content pairs: a manifest that declares a night view, then
        // a day mask and a night mask built from CachedZips.mask().
        CachedZips.put("night1", "landscape.ywlj", "{\"name\":\"Pier\",\"views\":{\"night\":{}}}", "mask.png", CachedZips.mask(), "night_mask.png", CachedZips.mask());

        PhotoLandscapeView asked = load("night1", LandscapeViewInfo.ID_NIGHT).landscapeView;
        assertEquals("view.night", asked.nightLayer.name);
        assertSame(asked.nightLayer, asked.activeLayer);
        assertTrue(asked.isContentLoaded);
        assertEquals(32, asked.nightLayer.maskTexture.image.width);

        // The same zip, with no view requested: the night layer is not built even though the
        // manifest declares one, and the day layer stays active.
        PhotoLandscapeView notAsked = load("night1", null).landscapeView;
        assertNull(notAsked.nightLayer);
        assertSame(notAsked.dayLayer, notAsked.activeLayer);
    }

    @Test
    public void colourMaskLoadsAsItsLuminanceAtHalfSize() throws Exception {
        Bitmap colour = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        colour.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        colour.compress(Bitmap.CompressFormat.PNG, 100, png);
        CachedZips.put("colour1", "landscape.ywlj", "{\"name\":\"Red\"}", "mask.png", png.toByteArray());

        PhotoLandscapeView view = load("colour1", null).landscapeView;
        LandscapeTexture mask = view.dayLayer.maskTexture;
        // The 64 by 32 source at downscale 2 gives a width of 32.
        assertEquals(32, mask.image.width);
        assertEquals(2, mask.downscale);
        // Pure red under the common luminance weights gives 0.299 × 255 ≈ 76.2, so the stored gray
        // level is about 76, with a tolerance of 1; a single colour channel would give 255 or 0.
        assertEquals(76, Color.alpha(mask.image.bitmap.getPixel(5, 5)), 1);
    }

    @Test
    public void cachedZipIsDeletedOnlyWhenARedownloadIsPending() throws Exception {
        String id = LandscapeServer.buildLandscapeId("2470");
        LandscapeInfo info = new LandscapeInfo(id);
        LandscapeInfoCollection.put(info);
        info.setRedownloadPending(true);
        // First load: no zip is cached for "2470", so the pending flag is only cleared and nothing
        // is deleted.
        load("2470", null);
        assertFalse("no zip cached: the flag is just cleared", info.isRedownloadPending());

        // Second load: a stale zip is cached and no redownload is pending, so it is used as is and
        // the manifest name reads "Stale".
        CachedZips.put("2470", "landscape.ywlj", "{\"name\":\"Stale\"}", "mask.png", CachedZips.mask());
        load("2470", null);
        assertEquals("Stale", info.getManifest().getName());

        // Third load: with the flag set and a zip present, the cached zip is dropped and fetched
        // again; the manifest name changes, the flag is cleared, and a file exists again at the
        // cache path.
        info.setRedownloadPending(true);
        PhotoLandscape landscape = load("2470", null);
        assertEquals("Meadow", landscape.glInfo.getManifest().getName());
        assertFalse(info.isRedownloadPending());
        assertTrue(new File(LandscapeServer.resolveCachePath("2470")).exists());
    }

    @Test
    public void failedManifestLoadEndsTheLoadWithoutLayers() throws Exception {
        PhotoLandscape landscape = load("no_such_landscape", null);

        assertFalse(landscape.manifestLoaded);
        assertNull(landscape.glInfo);
        assertNull(landscape.landscapeView.dayLayer);
    }
}
