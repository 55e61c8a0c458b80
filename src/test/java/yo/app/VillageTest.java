/*
 * Opens the Ocean and Village landscapes through the landscape organizer, started from the main
 * screen, and checks what they show. Other checks cover the ocean's sound feature, the village's
 * Spine actors and levels, typed commands, the tree's wind animation against loaded weather, and
 * where the stump and well stand. openItem taps landscapesButton, builds the organizer from the
 * started intent, clicks the matching item, hands the result back, then idles 2 s so the arena can
 * load. Time moves only through frames, so every timing checked is main-looper time.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rs.lib.mp.spine.SpineTrackEntry;

import unnamed.ArenaState;
import unnamed.ColorMath;
import unnamed.DefaultWeatherSource;
import unnamed.Grandma;
import unnamed.Grandpa;
import unnamed.GrandpaCupCommand;
import unnamed.LocalWeatherServer;
import unnamed.RsButton;
import unnamed.RsStage;
import unnamed.ScreenBounds;
import unnamed.SharedState;
import unnamed.SinkingSoundFeature;
import unnamed.Tasks;
import unnamed.Vector2;
import unnamed.VillageArena;

import yo.host.ui.landscape.LandscapeOrganizerActivity;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

@RunWith(RobolectricTestRunner.class)
public final class VillageTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    private static void frames(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Opens the organizer with the main screen's button, taps its Village item and hands the
     * organizer's result back to the main screen.
     */
    private VillageArena openVillage() {
        openItem("Village");
        return main.village.village;
    }

    /**
     * Idles 200 ms first so the button is laid out before the tap at its centre. Every TextView
     * whose text equals the title exactly is clicked; if none matches, nothing is clicked and the
     * organizer's current result goes back.
     */
    private void openItem(String title) {
        frames(200);
        RsButton button = main.landscapesButton;
        LandscapeViewTest.tap(main.landscapeView, button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        LandscapeOrganizerActivity organizer = Robolectric.buildActivity(LandscapeOrganizerActivity.class, intent).setup().get();
        ViewGroup items = organizer.findViewById(R.id.landscape_categories_fragment);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof TextView && ((TextView) items.getChildAt(i)).getText().toString().equals(title)) {
                items.getChildAt(i).performClick();
            }
        }
        // The organizer's result code and intent are given to main as the answer to the intent it
        // started.
        shadowOf(main).receiveResult(intent, shadowOf(organizer).getResultCode(), shadowOf(organizer).getResultIntent());
        frames(2000);
    }

    /**
     * Counts lines logged under tag "sound" that equal line exactly; the log keeps earlier lines,
     * so counts add up over the test.
     */
    private static long soundLogs(String line) {
        return ShadowLog.getLogsForTag("sound").stream().filter(log -> log.msg.equals(line)).count();
    }

    @Test
    public void theOceanItemOpensTheOceanWhoseFeaturePlaysItsSoundOnce() {
        openItem("Ocean");
        assertTrue(main.ocean.getView().getContainer().getChildByNameOrNull("sinking") instanceof SinkingSoundFeature);
        // Opening the ocean plays the sinking sound once; after 6 s a pause is logged once and the
        // play count is still 1, so the sound is not started again.
        assertEquals(1, soundLogs("play sound/ocean/ys_sinking.ogg volume=0.4 loop=false"));
        frames(6000);
        assertEquals(1, soundLogs("pause sound/ocean/ys_sinking.ogg"));
        assertEquals(1, soundLogs("play sound/ocean/ys_sinking.ogg volume=0.4 loop=false"));
    }

    @Test
    public void theVillageItemShowsTheVillageWithItsActorsPlaying() {
        VillageArena arena = openVillage();
        Grandpa grandpa = arena.getGrandpa();
        assertSame(main.landscapeView.getStage(), grandpa.getStage());
        // The village replaces the landscape: Grandpa is on the main stage while the landscape
        // root is detached, his Spine data is loaded, the first screen is an EmptyScreen, and he
        // plays with an entry on track 0.
        assertNull(main.landscape.root.parent);
        assertTrue(grandpa.spineObject.isLoaded());
        assertTrue(((rs.lib.mp.spine.SpineObjectLoadTask) grandpa.loadTask).context.loaded);
        assertTrue(main.village.screen.screens.get(0) instanceof unnamed.EmptyScreen);
        assertTrue(grandpa.isVisible());
        assertTrue(grandpa.isPlayState());
        assertNotNull(grandpa.spineObject.getState().getCurrent(0));
    }

    @Test
    public void theLaunchedActorsStandOnTheirLevelsAndWalkFromThere() {
        VillageArena arena = openVillage();
        for (Object next : arena.actors) {
            ArenaActor actor = (ArenaActor) next;
            // secondCat is left out; every other actor must have a level other than NO_LEVEL_ID, a
            // world Z exactly equal to its depth scale at its world X, and a finite screen width
            // above zero.
            if (actor == arena.secondCat) {
                continue;
            }
            assertNotSame(actor.getName(), ColorMath.NO_LEVEL_ID, actor.getLevelId());
            assertEquals(actor.getName(), actor.getDepthScale().zForX(actor.getWorldX()), actor.getWorldZ(), 0.0f);
            float width = actor.screenBounds.getWidth();
            assertTrue(actor.getName(), width > 0.0f && !Float.isInfinite(width));
        }
        // Grandpa stands where the arena's own projection shows him, inside the stage.
        Grandpa grandpa = arena.getGrandpa();
        assertTrue(grandpa.isVisible());
        assertTrue(grandpa.getX() >= 0.0f && grandpa.getX() <= arena.getScreen().width);

        Grandma grandma = arena.getGrandma();
        float x = grandma.getWorldX();
        // The milk command must be accepted, and 1 s of frames must change Grandma's world X, so
        // it sets her walking.
        assertTrue(main.village.handleCommand("grandma/milk"));
        frames(1000);
        assertNotEquals(x, grandma.getWorldX(), 0.0f);
    }

    @Test
    public void aTypedCommandStartsItsCommandAndOthersReturnAsTheCodeSays() {
        VillageArena arena = openVillage();
        shadowOf(main).clickMenuItem(R.id.command);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("grandpa/cup");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frames(100);
        assertEquals(main.getString(R.string.command_taken), ShadowToast.getTextOfLatestToast());
        assertTrue(arena.getGrandpa().getScript() instanceof GrandpaCupCommand);

        ArenaState village = main.village;
        // A wrong target counts as taken and starts nothing; an unknown action or two slashes do not.
        assertTrue(village.handleCommand("pig/cup"));
        assertNull(arena.getPig().getScript());
        assertFalse(village.handleCommand("grandpa/unknown"));
        assertFalse(village.handleCommand("a/b/c"));
    }

    @Test
    public void theTreePlaysTheAutumnStormAtTheSpeedOfTheWindLoadedWhileTheVillageIsShown() throws Exception {
        VillageArena arena = openVillage();
        // Autumn alone gives the tree "calm_autumn" on track 0 within 100 ms of frames.
        main.village.context.setSeason("autumn");
        frames(100);
        assertEquals("calm_autumn", arena.arenaBackground.getTreeWind().spineObject.getState().getCurrent(0).animationName);
        LocalWeatherServer server = new LocalWeatherServer();
        server.start();
        try {
            // London's wind is 7.5 m/s on the weather server.
            main.locationController.onLocationSelected("2643743");
            // Waits until the village context's wind speed equals 7.5 exactly. The finally block
            // stops the server and resets the static weather source even if the wait fails, so
            // later tests don't inherit them.
            Tasks.idleUntil(() -> main.village.context.getWindSpeed() == 7.5f);
        } finally {
            server.stop();
            SharedState.weather = new DefaultWeatherSource();
        }
        frames(100);
        // With that wind the tree switches to "autumn_storm_leaf" at time scale 0.425.
        SpineTrackEntry wind = arena.arenaBackground.getTreeWind().spineObject.getState().getCurrent(0);
        assertEquals("autumn_storm_leaf", wind.animationName);
        assertEquals(0.425f, wind.getTimeScale(), 1e-4f);
    }

    @Test
    public void theStumpAndTheWellStandAtTheirSpots() {
        VillageArena arena = openVillage();
        // Both spots come from the scene binder's layout, with values[0] used as X and values[1]
        // as Z; the stump matches its spot exactly, while the well's Z is its spot value plus 2.0.
        float[] stumpSpot = arena.sceneBinder.getLayout().getSpot(35).point.values;
        float[] wellSpot = arena.sceneBinder.getLayout().getSpot(33).point.values;
        assertEquals(stumpSpot[0], arena.sceneLayerOne.getActor().getWorldX(), 0.0f);
        assertEquals(stumpSpot[1], arena.sceneLayerOne.getActor().getWorldZ(), 0.0f);
        assertEquals(wellSpot[0], arena.sceneLayerTwo.getActor().getWorldX(), 0.0f);
        assertEquals(wellSpot[1] + 2.0f, arena.sceneLayerTwo.getActor().getWorldZ(), 0.0f);
    }

    @Test
    public void theWellAtItsSpotIsDrawnInsideTheView() {
        VillageArena arena = openVillage();
        ArenaActor well = arena.sceneLayerTwo.getActor();
        ScreenBounds bounds = well.screenBounds;
        // The well's top-left is its position plus its bounds offset, taken through the arena
        // container's localToGlobal into stage coordinates; the whole rectangle must then fit
        // inside the stage's width and height.
        float[] topLeft = arena.getContainer().localToGlobal(new Vector2(well.getX() + bounds.getX(), well.getY() + bounds.getY()), new Vector2()).values;
        RsStage stage = arena.getScreen();
        assertTrue(topLeft[0] >= 0.0f && topLeft[0] + bounds.getWidth() <= stage.width);
        assertTrue(topLeft[1] >= 0.0f && topLeft[1] + bounds.getHeight() <= stage.height);
    }
}
