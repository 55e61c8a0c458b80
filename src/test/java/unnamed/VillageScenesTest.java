package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.app.MainActivity;
import yo.lib.mp.gl.landscape.arena.ArenaActorTest;

@RunWith(RobolectricTestRunner.class)
public final class VillageScenesTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final VillageArena arena = ArenaActorTest.openVillage(main);

    private static void frames(long ms) {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void aBadmintonGameAlternatesTurnsAndEndsAfterStepEight() {
        assertTrue(arena.handleCommand("badminton"));
        frames(500);
        BadmintonScene game = (BadmintonScene) arena.getGrandpa().getScript();
        List<RotationTarget> turns = new ArrayList<>();
        for (int i = 0; i < 120 && !game.isFinished(); i++) {
            int step = game.getSlotState().step;
            frames(500);
            if (game.getSlotState().step != step && step >= 1) {
                turns.add(game.firstPlayer);
            }
        }
        assertTrue(game.isFinished());
        assertEquals(9, game.getSlotState().step);
        // Steps 2 to 8 swap the players; the step after 8 ends the game on grandma's turn.
        assertEquals(8, turns.size());
        for (int i = 1; i < 7; i++) {
            assertFalse(turns.get(i).equals(turns.get(i - 1)));
        }
        assertSame(arena.getGrandma(), turns.get(7));
        assertSame(turns.get(6), turns.get(7));
    }

    @Test
    public void aFeedingWalksToItsPlacementsSpotAndTheDogEats() {
        assertTrue(arena.handleCommand("sausage"));
        List<String> dogPlayed = new ArrayList<>();
        arena.getDog().spineObject.getState().onEvent.add((OnEventListener<Object>) e -> {
            rs.lib.mp.spine.TrackEvent event = (rs.lib.mp.spine.TrackEvent) e;
            if (event.type == 0) {
                dogPlayed.add(event.entry.getAnimationName());
            }
        });
        frames(25000);
        // The backyard's spots are 30 and, for the second variant, 11.
        float x = arena.getGrandpa().getWorldX();
        float spot30 = arena.sceneBinder.getLayout().getSpot(30).point.values[0];
        float spot11 = arena.sceneBinder.getLayout().getSpot(11).point.values[0];
        assertTrue(x == spot30 || x == spot11);
        assertTrue(dogPlayed.stream().anyMatch(name -> name.startsWith("dog/eat/")));
    }

    @Test
    public void aTapOnTheZombieHandRunsItsTapScene() {
        ZombieHandArena hand = new ZombieHandArena(arena);
        arena.getContainer().addChild(hand);
        hand.requestSpineLoad(null);
        frames(1000);
        ZombieHandScript loop = new ZombieHandScript();
        hand.runScript(loop, null);
        frames(200);
        hand.tap(new HitRequest(HitRequest.UP, 0.0f, 0.0f, 1));
        assertFalse(loop.continueLoop);
        RenderPart scene = hand.getScript();
        assertNotNull(scene);
        assertTrue(scene instanceof ZombieTapScene);
        frames(3000);
        rs.lib.mp.spine.SpineTrackEntry dirt = hand.getTrackEntry(ZombieHandArena.LAYER_INDEX);
        assertEquals(ZombieHandArena.DIRT_TRACK_NAME, dirt.getAnimationName());
    }
}
