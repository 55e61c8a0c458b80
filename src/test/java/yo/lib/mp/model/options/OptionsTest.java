/*
 * Tests the options tree. Changes are saved to options.json by a serializer whose save work runs
 * on the main looper, and YoModel.load reads them back. The tests also cover the defaults when no
 * file exists, the license node, one value kept in settings instead, and how saves that arrive
 * close together are queued. A test makes a save happen by idling the main looper after changing a
 * value.
 */
package yo.lib.mp.model.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

import unnamed.AppContext;
import unnamed.BaseTask;
import unnamed.Loader;
import unnamed.Options;
import unnamed.SettingsAccess;
import unnamed.SignalHolder;
import yo.lib.mp.model.YoModel;

@RunWith(RobolectricTestRunner.class)
public final class OptionsTest {
    /**
     * Lets a save that a test started finish, as the next test's app starts with a new main looper.
     */
    @After
    public void finishSaves() {
        ShadowLooper.idleMainLooper();
    }

    private static File optionsFile() {
        return new File(AppContext.get().getFilesDir(), "options.json");
    }

    private static String readOptionsFile() throws Exception {
        return new String(Files.readAllBytes(optionsFile().toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void changedOptionsAreSavedAndReadBackAtTheNextStart() throws Exception {
        // Three options from different branches of the tree. The city id is written under the key
        // lastGeoLocationId.
        SoundOptions.INSTANCE.setVolume(0.8F);
        GameOptions.INSTANCE.getFootball().setHighScore(42L);
        UiOptions.Hud.LandscapeOrganizer.INSTANCE.setLastGeoLocationCityId("2643743");
        ShadowLooper.idleMainLooper();
        assertTrue(readOptionsFile().contains("\"lastGeoLocationId\":\"2643743\""));

        // readJson(null) puts the tree back to its defaults, with volume returning to 0.5. The
        // values seen after load therefore come from the file and not from memory.
        Options.serializer.readJson(null);
        assertEquals(0.5F, SoundOptions.INSTANCE.getVolume(), 0F);
        YoModel.INSTANCE.load();
        assertEquals(0.8F, SoundOptions.INSTANCE.getVolume(), 0F);
        assertEquals(42L, GameOptions.INSTANCE.getFootball().getHighScore());
        assertEquals("2643743", UiOptions.Hud.LandscapeOrganizer.INSTANCE.getLastGeoLocationCityId());
    }

    @Test
    public void missingOptionsFileLeavesTheDefaults() {
        assertFalse(optionsFile().exists());
        // Each of these checks is the default of one option when nothing has been loaded.
        assertEquals(0.5F, SoundOptions.INSTANCE.getVolume(), 0F);
        assertTrue(UiOptions.INSTANCE.getToShowCopyrightBar());
        assertTrue(UiOptions.Hud.LocationSearchController.INSTANCE.isKeyboardVisible());
        assertEquals(900000L, UserWeatherOptions.INSTANCE.getKeepWeatherMs());
        assertTrue(UserWeatherOptions.INSTANCE.isReportButtonVisibleForUi());
        assertEquals(0L, GameOptions.INSTANCE.getFootball().getHighScore());
        // Once the flag is set false, isReportButtonVisibleForUi follows it.
        UserWeatherOptions.INSTANCE.setReportButtonVisible(false);
        assertFalse(UserWeatherOptions.INSTANCE.isReportButtonVisibleForUi());
    }

    @Test
    public void licenceNodeRoundTripsThroughTheLicenceManager() throws Exception {
        Files.write(optionsFile().toPath(), "{\"license\":{\"toCheckRustorePurchasesInStore\":true}}".getBytes(StandardCharsets.UTF_8));
        YoModel.INSTANCE.load();
        assertTrue(YoModel.INSTANCE.getLicenseManager().getToCheckRustorePurchasesInStore());

        // Dispatching onChange makes the licence manager's state be saved. The saved node also
        // holds playBillingBlockedEstimation with its default value false.
        YoModel.INSTANCE.getLicenseManager().onChange.dispatch();
        ShadowLooper.idleMainLooper();
        assertTrue(readOptionsFile().contains("\"license\":{\"toCheckRustorePurchasesInStore\":true,\"playBillingBlockedEstimation\":false}"));
    }

    @Test
    @Config(qualifiers = "w320dp-h560dp")
    public void inspectorIsShownByDefaultOnATallPhone() {
        assertTrue(UiOptions.Hud.Inspector.INSTANCE.isVisible());
    }

    @Test
    public void hudVisibilityIsKeptInSettings() {
        // This option is stored through SettingsAccess under the key ui.hud.visible. The default
        // true passed here means false can only come from a value that was written.
        UiOptions.Hud.INSTANCE.setVisible(false);
        assertFalse(SettingsAccess.getBoolean("ui.hud.visible", true));
    }

    @Test
    public void changesWhileASaveRunsEndAsOneQueuedSave() throws Exception {
        SoundOptions.INSTANCE.setVolume(0.7F);
        // Runs main looper tasks one at a time, at most 50, until the first change has started a
        // save task.
        for (int i = 0; i < 50 && Options.serializer.saveTask == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        BaseTask first = Options.serializer.saveTask;
        // Changes made while that save runs start no second task; they only set saveRequested.
        SoundOptions.INSTANCE.setVolume(0.6F);
        GameOptions.INSTANCE.getFootball().setHighScore(7L);
        assertSame(first, Options.serializer.saveTask);
        assertTrue(Options.serializer.saveRequested);

        // When the first save ends, the pending request becomes exactly one new save task and the
        // flag is cleared.
        for (int i = 0; i < 50 && Options.serializer.saveTask == first; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        BaseTask queued = Options.serializer.saveTask;
        assertNotNull(queued);
        assertNotSame(first, queued);
        assertFalse(Options.serializer.saveRequested);
        // After the queued save ends no task remains, and the file holds the latest values 7 and
        // 0.6.
        ShadowLooper.idleMainLooper();
        assertNull(Options.serializer.saveTask);
        assertTrue(readOptionsFile().contains("\"highScore\":7"));
        assertTrue(readOptionsFile().contains("\"volume\":0.6"));
    }

    @Test
    public void loadedOptionsReachTheTreeBeforeTheLoaderIsTold() throws Exception {
        Files.write(optionsFile().toPath(), "{\"sound\":{\"volume\":0.3}}".getBytes(StandardCharsets.UTF_8));
        // When start returns, isLoaded is true and the volume 0.3 is already in the tree, while
        // SignalHolder.signal is still null.
        Loader loader = new Loader(optionsFile());
        loader.start();
        assertTrue(loader.isLoaded);
        assertNull(SignalHolder.signal);
        assertEquals(0.3F, SoundOptions.INSTANCE.getVolume(), 0F);
    }
}
