/*
 * Tests ArenaActor and the Village arena's scripted actors. Every test gets a fresh MainActivity
 * with the Village opened through the organizer, as a user would open it. Time only moves when
 * frames advances the main looper, so each animation, load or fade is checked after a set number
 * of milliseconds. Helpers create actors in the arena's container and record started animation
 * names from the spine state's events.
 */
package yo.lib.mp.gl.landscape.arena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rs.lib.mp.spine.TrackEvent;
import unnamed.ActorSlot;
import unnamed.BaseContainer;
import unnamed.BridgeObject;
import unnamed.DisplayNode;
import unnamed.Gait;
import unnamed.Grandpa;
import unnamed.GroundActor;
import unnamed.IdleBreathAnimation;
import unnamed.IdleSequence;
import unnamed.LoadTask;
import unnamed.Loh;
import unnamed.OnEventListener;
import unnamed.RotationCommand;
import unnamed.RsButton;
import unnamed.VillageArena;
import yo.app.LandscapeViewTest;
import yo.app.MainActivity;
import yo.app.R;
import yo.host.ui.landscape.LandscapeOrganizerActivity;

@RunWith(RobolectricTestRunner.class)
public final class ArenaActorTest {
    /**
     * JUnit builds a new instance per test, so these field initialisers give each test its own
     * main activity and arena.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final VillageArena arena = openVillage(main);

    /**
     * Opens the organizer from the main screen's button and picks the Village, as a user does.
     */
    public static VillageArena openVillage(MainActivity main) {
        // The first 200 ms let the main screen settle before the button's position is read for the
        // tap.
        frames(200);
        RsButton button = main.landscapesButton;
        LandscapeViewTest.tap(main.landscapeView, button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        LandscapeOrganizerActivity organizer = Robolectric.buildActivity(LandscapeOrganizerActivity.class, intent).setup().get();
        ViewGroup items = organizer.findViewById(R.id.landscape_categories_fragment);
        // The loop does not stop at a match, so every TextView titled Village is clicked.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof TextView && "Village".contentEquals(((TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
            }
        }
        // The organizer's result code and intent are handed back to the main activity by hand; the
        // following 200 ms let the Village load before its arena is returned.
        shadowOf(main).receiveResult(intent, shadowOf(organizer).getResultCode(), shadowOf(organizer).getResultIntent());
        frames(200);
        return main.village.village;
    }

    private static void frames(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * A new actor of the village with the given skeleton, put in the arena's container as the
     * arena puts its own.
     */
    private ArenaActor actor(String spineName) {
        ArenaActor actor = new ArenaActor(arena);
        actor.setName(spineName);
        actor.spineName = spineName;
        actor.skeletonFiles = new String[]{spineName + ".skel"};
        // Adding the actor to the container is what puts it on stage; the offStage case below
        // shows that an actor left out is not in play state.
        arena.getContainer().addChild(actor);
        return actor;
    }

    public static List<String> startedAnimations(GroundActor actor) {
        ArrayList<String> names = new ArrayList<>();
        // The listener must be added before the animations start, since earlier events are not
        // recorded. Only events with type 0 are kept, and the returned list keeps filling as
        // frames run.
        actor.spineObject.getState().onEvent.add((OnEventListener<Object>) e -> {
            TrackEvent event = (TrackEvent) e;
            if (event.type == 0) {
                names.add(event.entry.animationName);
            }
        });
        return names;
    }

    @Test
    public void aSkeletonLoadsOnceForTwoRequestsAndPlays() {
        ArenaActor actor = actor("loh");
        ArrayList<Object> loaded = new ArrayList<>();
        LoadTask first = actor.requestSpineLoad(loaded::add);
        // A second request while the first is pending returns the same LoadTask, and neither
        // callback runs synchronously.
        assertSame(first, actor.requestSpineLoad(loaded::add));
        assertTrue(loaded.isEmpty());
        frames(100);
        // After 100 ms both callbacks have fired, each with the actor, so one load serves both
        // requests.
        assertEquals(List.of(actor, actor), loaded);
        assertTrue(actor.spineObject.isLoaded());
        assertTrue(actor.isVisible());
        assertTrue(actor.spineObject.isPlaying());
        assertTrue(actor.spineObject.getState().hasAnimation("idle_1"));
    }

    @Test
    public void aWalkGoesAtItsGaitsSpeed() {
        ArenaActor actor = actor("pig");
        actor.requestSpineLoad(null);
        frames(100);
        Gait walk = new Gait("walk");
        walk.speed = 1.5f;
        actor.setWalkGait(walk);
        GroundActor.playLoop$default(actor, "walk/default", true, 0);
        frames(300);
        // With gait speed 1.5, 300 ms of the walk loop must give a track progress of 150. The run
        // speed for 0.5 is a separate value of 200.
        assertEquals(150.0f, actor.getTrackProgress(), 0.001f);
        assertEquals(200.0f, actor.getSpeedValue("run/default", 0.5f), 0.001f);
    }

    @Test
    public void aCarriedActorIsRestoredOnDetach() {
        ArenaActor horse = actor("horse");
        ArenaActor pig = actor("pig");
        horse.requestSpineLoad(null);
        pig.requestSpineLoad(null);
        frames(100);
        pig.setWorldX(30.0f);
        // Position, scale and parent are captured before attaching so detach can be checked
        // against them.
        float x = pig.getX();
        float scale = pig.getScale();
        BaseContainer parent = pig.parent;

        horse.attachActor(pig, "pivot", "head", 5.0f, 7.0f);
        assertFalse(pig.isVisible());
        assertSame(horse, pig.parent);
        // While carried, the pig is hidden, parented to the horse and placed at the given x offset
        // of 5.
        assertEquals(5.0f, pig.getX(), 0.001f);
        assertTrue(horse.isAttached(pig));

        horse.detachActor(pig);
        assertTrue(pig.isVisible());
        assertSame(parent, pig.parent);
        assertEquals(x, pig.getX(), 0.001f);
        assertEquals(scale, pig.getScale(), 0.001f);
        assertFalse(horse.isAttached(pig));
    }

    @Test
    public void anActorPlaysOnlyOnStageWithPlayAllowed() {
        ArenaActor actor = actor("loh");
        // Play state needs all three conditions: play is allowed in the arena context, simulation
        // is off, and the actor is on stage.
        assertTrue(actor.isPlayState());
        arena.getContext().setPlayAllowed(false);
        assertFalse(actor.isPlayState());
        arena.getContext().setPlayAllowed(true);
        assertTrue(actor.isPlayState());
        actor.setPlaySimulation(true);
        assertFalse(actor.isPlayState());
        actor.setPlaySimulation(false);
        assertTrue(actor.isPlayState());
        ArenaActor offStage = new ArenaActor(arena);
        offStage.updatePlayState();
        assertFalse(offStage.isPlayState());
    }

    private Loh loh() {
        Loh loh = new Loh(arena);
        loh.spineName = "loh";
        arena.getContainer().addChild(loh);
        return loh;
    }

    @Test
    public void lohComesUpIdlesAndGoesDown() {
        Loh loh = loh();
        List<String> played = startedAnimations(loh);
        IdleSequence sequence = new IdleSequence();
        loh.requestSpineLoad(actor -> {
            loh.runScript(sequence, null);
            return null;
        });
        frames(9000);
        assertTrue(sequence.isFinished());
        assertEquals("up", played.get(0));
        // The two idle animations may run in either order, so they are sorted before comparing.
        // Exactly four animations must start: up, the two idles, then one down animation.
        assertEquals(List.of("idle_1", "idle_3"), played.subList(1, 3).stream().sorted().toList());
        assertTrue(played.get(3).startsWith("down_"));
        assertEquals(4, played.size());
    }

    @Test
    public void aNinetyDegreeTurnStepsByFortyFiveDegrees() {
        Loh loh = loh();
        loh.actorSlot = new ActorSlot();
        List<String> played = startedAnimations(loh);
        loh.requestSpineLoad(actor -> {
            loh.runScript(new RotationCommand(90, 1), null);
            return null;
        });
        frames(4000);
        // A 90 degree turn plays the 45 animation and then the 90 animation, and ends with a
        // rotation of 90.
        assertEquals(List.of("mushrooms/rotation/45", "mushrooms/rotation/90"), played);
        assertEquals(90, loh.getRotation());
    }

    @Test
    public void aBreathFadesInHoldsAndFadesOutBesideItsCharacter() {
        assertTrue(arena.handleCommand("grandpa/breath"));
        IdleBreathAnimation breath = (IdleBreathAnimation) arena.getGrandpa().getScript();
        // A pause of 2000 ms is set before any frames run. With it, the clip is half faded in at
        // 1500 ms and fully visible at 4000 ms. After 6000 ms in all, the script is finished and
        // the clip has been removed from the grandpa.
        breath.pauseDuration = 2000.0f;
        DisplayNode clip = breath.getClip();
        assertSame(arena.getGrandpa(), clip.parent);
        assertSame(IdleBreathAnimation.MAN_SOUNDS, breath.sounds);
        frames(1500);
        assertEquals(0.5f, clip.getAlpha(), 0.05f);
        frames(2500);
        assertEquals(1.0f, clip.getAlpha(), 0.02f);
        frames(2000);
        assertTrue(breath.isFinished());
        assertNull(clip.parent);

        assertTrue(arena.handleCommand("grandma/breath"));
        // The same command for the grandma selects the woman sounds instead of the man sounds.
        assertSame(IdleBreathAnimation.WOMAN_SOUNDS, ((IdleBreathAnimation) arena.getGrandma().getScript()).sounds);
    }

    @Test
    public void anActorOnTheBridgeIsBackToIdleOnceItsAnimationIsDone() {
        Grandpa grandpa = arena.getGrandpa();
        assertTrue(arena.handleCommand("bridge"));
        BridgeObject bridge = (BridgeObject) grandpa.getScript();
        // Grandpa is placed at the x value of layout spot 8 and becomes the controller's active
        // actor. The bridge layout is still unfinished at that point.
        assertEquals(arena.sceneBinder.getLayout().getSpot(8).point.values[0], grandpa.getWorldX(), 0.01f);
        assertSame(grandpa, main.village.controller.getActive());
        assertFalse(bridge.getLayout().isFinished());
        frames(6000);
        assertTrue(bridge.isFinished());
        assertTrue(bridge.getLayout().isFinished());
        // Once 6000 ms have passed, both the script and its layout are finished, track 0 is back
        // on idle, and the controller has no active actor.
        assertEquals("idle", grandpa.spineObject.getState().getCurrent(0).animationName);
        assertNull(main.village.controller.getActive());
    }
}
