/*
 * Drives the village arena's scene commands and checks what their Spine tracks set off. The checks
 * cover sounds logged under the "sound" tag with volume and loop flag, the cow's light under the
 * UFO beam, the pig's score board, the skater's state and track, and taps routed to grandpa's
 * shadow. Time advances only through Tasks.frames, in 100 ms slices, so each wait is looper time,
 * not wall time. A fresh activity and village are built for each test by the field initialisers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Tasks.frames;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import yo.app.MainActivity;
import yo.lib.mp.gl.landscape.arena.ArenaActorTest;

@RunWith(RobolectricTestRunner.class)
public final class SpineActionScenesTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final VillageArena arena = ArenaActorTest.openVillage(main);

    /**
     * Counts "sound" log lines that start with "play " plus the given prefix and end with the
     * given suffix; an empty suffix, as for skate_turn, matches any volume and loop flag.
     */
    private static long sounds(String start, String end) {
        return ShadowLog.getLogsForTag("sound").stream().filter(log -> log.msg.startsWith("play " + start) && log.msg.endsWith(end)).count();
    }

    @Test
    public void theVillagesCommandsRunSpineActionsThatReactToTheirTracks() {
        // Patty cake: each clap of grandpa's track sounds one of the clap sounds at 0.4.
        assertTrue(arena.handleCommand("patty_cake"));
        // Four seconds of looper time let at least two claps play.
        frames(4000);
        // At least 2 rather than an exact count, since each clap may play any of the clap_ sounds.
        assertTrue(sounds("village/clap_", "volume=0.4 loop=false") >= 2);

        // A bird's wing beat and call sound as it flies.
        assertTrue(arena.handleCommand("crow"));
        frames(1500);
        assertEquals(1, sounds("village/bird_flap.ogg", "volume=1.0 loop=false"));
        assertEquals(1, sounds("village/bird_tweet.ogg", "volume=1.0 loop=false"));

        // The UFO's beam lights the cow as it comes on and leaves it as it goes off.
        Cow cow = arena.getCow();
        List<Float> light = new ArrayList<>();
        assertTrue(arena.handleCommand("ufo_cow"));
        for (int i = 0; i < 30; i++) {
            frames(100);
            light.add(cow.getLightFraction());
        }
        // Takes the brightest of 30 samples 100 ms apart, then requires a dim start below 0.2, a
        // peak above 0.9, a midpoint on the way up brighter than the start, and an end below 0.1.
        int top = light.indexOf(java.util.Collections.max(light));
        assertTrue(light.get(0) < 0.2f && light.get(top) > 0.9f);
        assertTrue(light.get(top / 2) > light.get(0) && light.get(light.size() - 1) < 0.1f);

        // The pig's board shows the match's score after a goal, and is cleared after.
        assertTrue(arena.handleCommand("pig/football"));
        frames(500);
        FootballScene match = (FootballScene) arena.getPig().getScript();
        rs.lib.mp.spine.SpineSkeleton board = arena.getPig().spineObject.getSkeleton();
        boolean shown = false;
        // Polls for up to 300 slices until both slots show "score_" plus that side's goals, or
        // until the match ends first.
        for (int i = 0; i < 300 && !shown && !match.isFinished(); i++) {
            frames(100);
            shown = board.slots.get("score_right").equals("score_" + match.playerGoals)
                    && board.slots.get("score_left").equals("score_" + match.opponentGoals);
        }
        assertTrue(shown);
        frames(1500);
        // Once the score has been shown, 1.5 s later the right slot holds the empty string.
        assertEquals("", board.slots.get("score_right"));
    }

    @Test
    public void theHowlSteelJumpAndSkatingCommandsSoundTheirActorsTracks() {
        // The dog howls aloud, and again 9 frames after each howl ends.
        assertTrue(arena.handleCommand("howl"));
        frames(3000);
        assertTrue(sounds("howl", "volume=1.0 loop=false") >= 2);

        // A jump on steel sounds at 2.0, its landing at 1.0.
        assertTrue(arena.handleCommand("steel_jump"));
        frames(1500);
        assertEquals(1, sounds("village/steel_jump", "volume=2.0 loop=false"));
        assertEquals(1, sounds("village/steel_land", "volume=1.0 loop=false"));

        // A skater loops its track on track 1 while it skates, its run's events sound, and it
        // stops skating with the run.
        assertTrue(arena.handleCommand("skating"));
        frames(300);
        // The skater is the first child of that class in the arena's container.
        Skater skater = (Skater) arena.getContainer().getChildren().stream().filter(Skater.class::isInstance).findFirst().get();
        // State 2 while skating, with "track" playing on track 1; after the run the state is 0 and
        // its script has finished.
        assertEquals(2, skater.state);
        assertEquals("track", skater.getTrackEntry(1).getAnimationName());
        frames(2500);
        assertEquals(1, sounds("village/boing", "volume=2.0 loop=false"));
        assertEquals(1, sounds("village/snow_drop.ogg", "volume=1.0 loop=false"));
        assertEquals(1, sounds("core/pumpkin_bang", "volume=1.0 loop=false"));
        assertEquals(0, skater.state);
        assertTrue(skater.getScript().isFinished());

        // Grandpa's pair skating with grandma sounds its strides and turns.
        assertTrue(arena.handleCommand("pair_figure_skate"));
        frames(4500);
        assertEquals(1, sounds("village/skate_long.ogg", "volume=1.0 loop=false"));
        assertEquals(1, sounds("village/skate_turn.ogg", ""));
    }

    @Test
    public void aTapOnGrandpasShadowIsHisUntilTheShadowHides() {
        List<Object> taps = new ArrayList<>();
        arena.getGrandpa().onTap.add((kotlin.jvm.functions.Function1<Object, Object>) taps::add);
        assertTrue(arena.handleCommand("shadow"));
        frames(300);
        ShadowActor shadow = (ShadowActor) arena.getContainer().getChildren().stream().filter(ShadowActor.class::isInstance).findFirst().get();
        // The shadow is stood in view, with no other actor over it to take the tap.
        shadow.setWorldPositionXZ(new Vector2(200.0f, 700.0f));
        // Every other child is made non-interactive so no other actor can take the tap.
        arena.getContainer().getChildren().stream().filter(n -> n != shadow).forEach(n -> n.setInteractive(false));
        frames(100);
        Rectangle drawn = shadow.spineObject.getBounds(0);
        // The centre of the shadow's drawn bounds, turned into global coordinates for the tap.
        Vector2 p = shadow.localToGlobal(new Vector2(drawn.getX() + drawn.getWidth() / 2, drawn.getY() + drawn.getHeight() / 2), new Vector2());
        yo.app.LandscapeViewTest.tap(main.landscapeView, p.values[0], p.values[1]);
        // The tap lands in grandpa's onTap list, showing that the shadow passes its taps to him.
        assertEquals(1, taps.size());
        assertTrue(shadow.isInteractive());
        frames(1500);
        // After 1.5 s the shadow has hidden and no longer takes taps.
        assertFalse(shadow.isInteractive());
    }
}
