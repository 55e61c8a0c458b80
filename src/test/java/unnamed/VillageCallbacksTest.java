/*
 * Opens the village in a fresh activity for each test and drives it by name through
 * arena.handleCommand. It advances time with frames, then checks which script each actor holds,
 * whether the script finished or was cancelled, and which animations started. startedAnimations
 * returns a list that fills in as the actor starts animations, so each test takes the list before
 * it issues the command it is checking. Several tests read an actor's script only after a short
 * advance, because the command sets it during a later frame.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static unnamed.Tasks.frames;
import static yo.lib.mp.gl.landscape.arena.ArenaActorTest.startedAnimations;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import yo.app.MainActivity;
import yo.lib.mp.gl.landscape.arena.ArenaActorTest;

/**
 * The village's commands run their scripts' TaskLambda and CaseAction callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public final class VillageCallbacksTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and village
     * and none share state.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final VillageArena arena = ArenaActorTest.openVillage(main);

    /**
     * Waits 300 first so the command has installed its script. It then advances in steps of 1000
     * until the script finishes, with a cap of 300 steps. If the script never finishes, the later
     * assertions fail instead of the test hanging.
     */
    private static void runToEnd(GroundActor actor) {
        frames(300);
        RenderPart script = actor.getScript();
        for (int i = 0; i < 300 && !script.isFinished(); i++) {
            frames(1000);
        }
    }

    @Test
    public void aScenesAnimationPlaysThroughItsActorsOwnScript() {
        // The dog's scene is started first so its DogSoundScript is in place before the other
        // commands run.
        assertTrue(arena.handleCommand("dog_under_snow"));
        frames(300);
        RenderPart dog = arena.getDog().getScript();
        assertTrue(dog instanceof DogSoundScript);
        // The lists are taken before the commands so every animation those commands start is
        // recorded.
        List<String> grandpa = startedAnimations(arena.getGrandpa());
        List<String> cat = startedAnimations(arena.getCat());
        assertTrue(arena.handleCommand("dog_play"));
        assertTrue(arena.handleCommand("cat_under_snow"));
        assertTrue(arena.handleCommand("test_cow"));
        frames(300);
        // The cat's scene is its arena script's task, which plays it and ends.
        assertTrue(arena.getCat().getScript() instanceof ArenaScript);
        assertTrue(arena.getCat().getScript().isFinished());
        // The cat's last started animation must be its scene's default.
        assertEquals("cat_under_snow/default", cat.get(cat.size() - 1));
        RenderPart cow = arena.getCow().getScript();
        assertTrue(cow instanceof StopOnEndCommand);
        // Grandpa is put in front of spot 8, with the dog enabled, before he plays.
        assertEquals(arena.sceneBinder.getLayout().getSpot(8).point.values[1] - 81.0f, arena.getGrandpa().getWorldZ(), 0.01f);
        assertTrue(arena.getDog().isEnabled);
        frames(1500);
        assertTrue(grandpa.contains("dog_play/default"));
        // Each ends with its animation's complete.
        assertTrue(dog.isFinished() && cow.isFinished() && arena.getGrandpa().getScript().isFinished());
        // The cow's StopOnEndCommand ends by being cancelled, unlike the other two.
        assertTrue(cow.cancelled);
    }

    @Test
    public void grandpasCupIsPlayedAgainOnEachCompleteThreeTimesThenHeStandsIdle() {
        List<String> played = startedAnimations(arena.getGrandpa());
        assertTrue(arena.handleCommand("grandpa/cup"));
        frames(300);
        RenderPart cup = arena.getGrandpa().getScript();
        frames(6000);
        // The list is taken before the command, so every play of cup/default is counted, and 6000
        // of frames must hold exactly three.
        assertEquals(3, played.stream().filter("cup/default"::equals).count());
        // The cup script must end on its own after the repeats, not by being cancelled.
        assertTrue(cup.isFinished() && !cup.cancelled);
        assertTrue(((RepeatAnimationScript) cup.children.get(0)).isFinished());
    }

    /**
     * The dog stays with grandpa's play with it, and is let go when that play is cut short; it is
     * held in its play with the cat until that ends. A bug is reset once it has crawled.
     */
    @Test
    public void theDogWaitsOnThePlaysItTakesPartInAndABugIsResetAfterItsCrawl() {
        assertTrue(arena.handleCommand("dog_play"));
        frames(3000);
        RenderPart linked = arena.getDog().getScript();
        assertTrue(linked instanceof LinkedScript && linked.isRunning());
        // A second dog_play gives the dog a new script, so the linked script is read again after
        // it.
        assertTrue(arena.handleCommand("dog_play"));
        frames(300);
        linked = arena.getDog().getScript();
        // The grandpa command cuts his play short, and that must cancel the dog's linked script
        // along with it.
        assertTrue(arena.handleCommand("grandpa"));
        assertTrue(linked.isFinished() && linked.cancelled);

        assertTrue(arena.handleCommand("cat_tail_play"));
        frames(300);
        RenderPart held = arena.getDog().getScript();
        // During the cat's tail play the dog holds a ReleaseCommand, which must end on its own
        // once the play is over.
        assertTrue(held instanceof ReleaseCommand);
        frames(3000);
        assertTrue(held.isFinished() && !held.cancelled);

        assertTrue(arena.handleCommand("bug"));
        frames(300);
        // Takes the first BugActor among the village's children; get() throws if the bug command
        // added none.
        BugActor bug = (BugActor) arena.getContainer().children.stream().filter(BugActor.class::isInstance).findFirst().get();
        assertFalse(bug.hidden);
        frames(2000);
        // After its crawl the bug is both hidden and disposed.
        assertTrue(bug.hidden && bug.isDisposed());
    }

    @Test
    public void grandmaFacingAwayTurnsBackThenWalksToHerSpotAtHerGaitsSpeedWithHerStepsHeard() {
        Grandma grandma = arena.getGrandma();
        frames(300);
        float spot = arena.sceneBinder.getLayout().getSpot(52).point.values[0];
        // She stands 300 left of it, facing left.
        grandma.setWorldX(spot - 300.0f);
        // Direction 1 is facing left, so she faces away from a spot that lies to her right.
        grandma.setDirection(1);
        List<String> played = startedAnimations(grandma);
        ShadowLog.clear();
        assertTrue(arena.handleCommand("milk"));
        // Waits, in steps of 100 and at most 50 of them, until the walk has started, so the speed
        // is measured only over walking.
        for (int i = 0; i < 50 && !played.contains("walk/default"); i++) {
            frames(100);
        }
        // She walks at her gait's speed, 100 a second.
        float x = grandma.getWorldX();
        frames(1000);
        // Over 1000 of frames she should move 100 to the right, within 2.
        assertEquals(x + 100.0f, grandma.getWorldX(), 2.0f);
        frames(60000);
        assertEquals("turn/default", played.get(0));
        assertEquals("walk/default", played.get(1));
        // She must end exactly on the spot's x, with no tolerance.
        assertEquals(spot, grandma.getWorldX(), 0.0f);
        assertTrue(played.contains("milk/default"));
        // The log was cleared before the command, so any step sound found here came from this
        // walk.
        assertTrue(ShadowLog.getLogsForTag(SoundPlayer.TAG).stream().anyMatch(l -> l.msg.contains("village/step_grass_")));
    }

    @Test
    public void thePigTakesItsBathButNotInThePuddleAndGrandmaPoursHerWater() {
        List<String> pig = startedAnimations(arena.getPig());
        assertTrue(arena.handleCommand("pig_bath"));
        frames(300);
        assertTrue(arena.getPig().isVisible());
        // Facing away from where its bath is laid out, the pig turns around, then runs on.
        MoveToLayoutScript move = (MoveToLayoutScript) arena.getPig().getScript();
        // With 1 as facing left, the pig is turned away from the layout's startX: a startX to its
        // right gives 1, otherwise 2.
        arena.getPig().setDirection(move.layout.startX > arena.getPig().getWorldX() ? 1 : 2);
        frames(1500);
        // The last two animations must be the turn and then the run.
        assertEquals(List.of("turn_around/default", "run"), pig.subList(pig.size() - 2, pig.size()));
        runToEnd(arena.getPig());
        frames(5000);
        assertEquals(List.of("scene/bath/sponge_out", "scene/bath/brush_front_to_back", "scene/bath/brush_end"),
                pig.subList(pig.indexOf("scene/bath/sponge_out"), pig.size()));
        // Clearing the list lets the puddle run be checked on its own.
        pig.clear();
        assertTrue(arena.handleCommand("pig_puddle"));
        runToEnd(arena.getPig());
        assertFalse(pig.contains("scene/bath/brush_end"));
        // Laid out behind its item, the pig is put where its play of the item carried it.
        assertEquals(arena.getPig().getDirection() == 1 ? 150.0f : -200.0f, arena.getPig().getWorldX(), 0.01f);

        List<String> grandma = startedAnimations(arena.getGrandma());
        assertTrue(arena.handleCommand("watering_can"));
        frames(10000);
        // Grandma's last two animations must be the pour and then the spill.
        assertEquals(List.of("water/pour", "water/spill"), grandma.subList(grandma.size() - 2, grandma.size()));
    }

    /**
     * A cow grazes when it comes; a hidden cow ends its hiding once no longer active; a waiting
     * dog stops; a bone play cut short drops the bone; grandpa's feeding runs as a block of steps,
     * his walk heard step by step.
     */
    @Test
    public void theCowGrazesAHiddenCowEndsItsHidingAndTheDogStopsAndDropsItsBone() {
        // No command is given: after 2000 of frames the cow that has come must have finished its
        // GrazingScript.
        frames(2000);
        assertTrue(arena.getCow().getScript() instanceof GrazingScript);
        assertTrue(arena.getCow().getScript().isFinished());
        assertEquals("graze/head_eat_up", arena.getCow().getTrackEntry(0).getAnimationName());
        assertTrue(arena.handleCommand("cow_figure_skate"));
        frames(300);
        // The figure skate command hides the cow, and its script is then finished.
        assertFalse(arena.getCow().isVisible());
        assertTrue(arena.getCow().getScript().isFinished());

        assertTrue(arena.handleCommand("sausage"));
        frames(1000);
        PresetScript block = (PresetScript) arena.getGrandpa().getScript();
        // Kind 3 is the block-of-steps form of PresetScript that this test expects for the
        // feeding.
        assertEquals(3, block.kind);
        // Steps of 1000, at most 200, until the block finishes.
        for (int i = 0; i < 200 && !block.isFinished(); i++) {
            frames(1000);
        }
        assertTrue(block.isFinished());
        // Its sequence handed on after its first step.
        assertTrue(((SequenceScript) block.payload).steps.get(1) instanceof NextScript);
        // Grandpa's walk to his spot made his steps.
        assertTrue(arena.soundController.playing.stream().anyMatch(p -> p.path.startsWith("village/step_grass_")));

        Dog dog = arena.getDog();
        assertTrue(arena.handleCommand("bone"));
        frames(300);
        assertEquals(CarriedItem.BONE, dog.carriedItem);
        // The 2 command makes the dog stop, and that must drop the bone it carries.
        assertTrue(arena.handleCommand("2"));
        frames(300);
        assertEquals(CarriedItem.NONE, dog.carriedItem);
        assertTrue(dog.isStopped);

    }

    @Test
    public void aChickenFacingAwayTurnsAndWalksOnAndRestsARandomWhile() {
        yo.lib.mp.gl.landscape.arena.ArenaActor chicken = null;
        // Waits up to 150 steps for any chicken in the flock whose ScriptRunner is running. If
        // none appears, chicken stays null and the cast below fails.
        for (int i = 0; i < 150 && chicken == null; i++) {
            frames(1000);
            chicken = arena.chickenFlock.members.stream().filter(m -> m.getScript() instanceof ScriptRunner && m.getScript().isRunning())
                    .findFirst().orElse(null);
        }
        ScriptRunner round = (ScriptRunner) chicken.getScript();
        List<String> played = startedAnimations(chicken);
        // Keeps going until the turn has played and a RandomDelayScript sits among the round's
        // children, capped at 120 steps.
        for (int i = 0; i < 120 && !(played.contains("turn/default") && round.children.stream().anyMatch(RandomDelayScript.class::isInstance)); i++) {
            frames(1000);
        }
        assertTrue(played.contains("turn/default"));
        assertTrue(round.children.stream().anyMatch(c -> c instanceof RandomDelayScript && c.isFinished()));
    }

    /**
     * Grandpa's scripts that create TaskLambda's callbacks: his step forward, his flip cut short,
     * his change of zone, his finish and his turn to the right.
     */
    @Test
    public void grandpasStepFlipZoneFinishAndTurnRunTheirCallbacks() {
        Grandpa grandpa = arena.getGrandpa();
        frames(300);
        float x = grandpa.getWorldX();
        assertTrue(arena.handleCommand("move_forward"));
        frames(1500);
        // The step forward moves grandpa by 1239.8, signed by his direction and multiplied by his
        // scale.
        assertEquals(x + 1239.8f * grandpa.getDirectionSign() * grandpa.getScale(), grandpa.getWorldX(), 0.01f);

        assertTrue(arena.handleCommand("flip"));
        frames(300);
        RenderPart flip = grandpa.getScript();
        assertTrue(flip instanceof FlipEventScript);
        // Starting another loop on grandpa interrupts the flip, and the flip must then be
        // finished.
        GroundActor.playLoop$default(grandpa, "idle/default", false, 0);
        frames(100);
        assertTrue(flip.isFinished());

        LevelId zone = grandpa.getLevelId();
        int direction = grandpa.getDirection();
        assertTrue(arena.handleCommand("switch_zone"));
        frames(300);
        // Switching zone moves grandpa from ROAD to BACKYARD, and from any other level to ROAD.
        assertSame(zone == TerrainType.ROAD ? TerrainType.BACKYARD : TerrainType.ROAD, grandpa.getLevelId());
        // 3 - direction swaps 1 and 2, so he must now face the other way.
        assertEquals(3 - direction, grandpa.getDirection());

        List<String> played = startedAnimations(grandpa);
        assertTrue(arena.handleCommand("finish"));
        frames(1500);
        // The animation started right after finish/default must be one of the idle animations.
        assertTrue(played.get(played.indexOf("finish/default") + 1).startsWith("idle/"));

        // Facing him left first makes face_right's effect visible, because it must set the
        // direction to 1.
        grandpa.setDirection(2);
        assertTrue(arena.handleCommand("face_right"));
        frames(1500);
        assertEquals(1, grandpa.getDirection());
    }

    /**
     * The cat stands up, and is sent off at a run; santa's gift falls beside him; grandpa's
     * steps are stopped with his tracker.
     */
    @Test
    public void theCatStandsAndEscapesAGiftDropsAndATrackerStopsItsTrackers() {
        Cat cat = arena.getCat();
        // Clearing the stance means STAND can only have come from cat_stand.
        cat.stance = null;
        assertTrue(arena.handleCommand("cat_stand"));
        frames(1500);
        assertEquals(Stance.STAND, cat.stance);
        List<String> played = startedAnimations(cat);
        assertTrue(arena.handleCommand("escape"));
        frames(300);
        assertTrue(cat.getScript() instanceof EscapeScript);
        // It breaks from its walk into its run, then runs on.
        frames(500);
        // If walk/to_run never played, indexOf gives -1 and the check reads the first animation
        // instead.
        assertEquals("run/default", played.get(played.indexOf("walk/to_run") + 1));
        assertEquals("run/default", cat.getTrackEntry(0).getAnimationName());
        assertEquals("run", cat.getGaitName());

        assertTrue(arena.handleCommand("gift_drop"));
        frames(1500);
        // Takes the most recent gift, which is the one gift_drop added.
        GiftActor gift = arena.giftManager.gifts.get(arena.giftManager.gifts.size() - 1);
        assertEquals(WrapState.WAITING_FOR_UNWRAP, gift.wrapState);
        assertSame(TerrainType.ROAD, gift.getLevelId());

        assertTrue(arena.handleCommand("tracker"));
        frames(500);
        // Looks up the tracker registered under the steps key on grandpa's TrackerScript.
        RenderPart steps = ((TrackerScript) arena.getGrandpa().getScript()).trackers.get("steps");
        assertTrue(steps.isRunning());
        // Cutting grandpa short through the grandpa command must cancel that tracker.
        assertTrue(arena.handleCommand("grandpa"));
        assertTrue(steps.isFinished() && steps.cancelled);
    }

    /**
     * The commands whose scripts run CaseAction's callbacks: grandpa's turn, refusal, sign,
     * sounded walk and replay, and the dog's stop; grandpa's track plays beside his walk
     * (LandscapeActionTask's track kind).
     */
    @Test
    public void grandpasTurnRefusalSignWalkReplayAndTrackAndTheDogsStopRunTheirCallbacks() {
        Grandpa grandpa = arena.getGrandpa();
        frames(300);
        int direction = grandpa.getDirection();
        assertTrue(arena.handleCommand("actor_turn"));
        frames(300);
        // actor_turn must swap his direction, 1 to 2 or 2 to 1.
        assertEquals(3 - direction, grandpa.getDirection());
        List<String> played = startedAnimations(grandpa);
        assertTrue(arena.handleCommand("scratch_head"));
        frames(300);
        assertTrue(played.contains(AnimationRequest.REFUSAL_ANIMATION));
        // The flag is cleared first, so a true value afterwards can only come from actor_stop.
        arena.getDog().isStopped = false;
        assertTrue(arena.handleCommand("actor_stop"));
        frames(300);
        assertTrue(arena.getDog().isStopped);

        float z = grandpa.getWorldZ();
        assertTrue(arena.handleCommand("sign"));
        frames(300);
        assertSame(TerrainType.BENCH, grandpa.getLevelId());
        // The sign command moves him to the BENCH level but leaves his z exactly as it was.
        assertEquals(z, grandpa.getWorldZ(), 0.0f);
        assertEquals("", grandpa.spineObject.getSkeleton().slots.get("sign"));

        assertTrue(arena.handleCommand("sound_event"));
        frames(300);
        RenderPart walk = grandpa.getScript();
        assertTrue(walk instanceof SoundEventCommand);
        frames(1500);
        // The sounded walk is expected to end cancelled after 1500 of frames.
        assertTrue(walk.isFinished() && walk.cancelled);

        // Clearing the list lets exactly two replay/default starts be counted, one for each replay
        // command.
        played.clear();
        assertTrue(arena.handleCommand("replay"));
        frames(300);
        // Keeps the first replay's script, which must be finished once both replays have played.
        RenderPart replay = grandpa.getScript();
        assertTrue(arena.handleCommand("replay"));
        frames(3000);
        assertEquals(2, played.stream().filter("replay/default"::equals).count());
        assertTrue(replay.isFinished());

        assertTrue(arena.handleCommand("tracks"));
        frames(300);
        // The track animation runs on track 2, beside whatever plays on the other tracks.
        assertEquals("tracks/walk_grandpa", grandpa.getTrackEntry(2).getAnimationName());
        RenderPart player = grandpa.getScript();
        assertTrue(player instanceof TrackPlayerScript);
        frames(1500);
        // The TrackPlayerScript finishes, and its first child ends cancelled.
        assertTrue(player.isFinished() && player.children.get(0).cancelled);
    }
}
