/*
 * Runs the village's multi-actor scenes by command and checks how they play out. Checks cover
 * where the actors stand, which way they face, which objects they take or release, and which
 * animations and scripts they run. Time is advanced with frames in bounded loops, so a scene that
 * stalls fails an assertion instead of hanging. Some tests seed AppEnvironment.random so that a
 * scene's random choice is fixed. Others find actors through the small helpers that walk the
 * container's children.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Tasks.frames;
import static yo.lib.mp.gl.landscape.arena.ArenaActorTest.startedAnimations;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yo.app.MainActivity;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.gl.landscape.arena.ArenaActorTest;

@RunWith(RobolectricTestRunner.class)
public final class VillageScenesTest {
    /**
     * A new activity and village for each test instance, so no scene carries over into another
     * test.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final VillageArena arena = ArenaActorTest.openVillage(main);

    @Test
    public void aBadmintonGameAlternatesTurnsAndEndsAfterStepEight() {
        // The game is read from grandpa's script after 500 of frames, once the command has set it.
        assertTrue(arena.handleCommand("badminton"));
        frames(500);
        BadmintonScene game = (BadmintonScene) arena.getGrandpa().getScript();
        Grandpa grandpa = arena.getGrandpa();
        Grandma grandma = arena.getGrandma();
        List<RotationTarget> turns = new ArrayList<>();
        // Samples the game every 500, up to 120 samples. Whenever the slot step changes from a
        // step of 1 or more, the player who is hitting at that moment is recorded as one turn.
        for (int i = 0; i < 120 && !game.isFinished(); i++) {
            int step = game.getSlotState().step;
            frames(500);
            if (game.getSlotState().step != step && step >= 1) {
                turns.add(game.hittingPlayer);
            }
            // The checks run only while exactly one turn has been recorded, that is, while the
            // game is under way.
            if (turns.size() == 1) {
                // While it runs, the players and the shuttle's loaded layer are shown on the stage.
                assertTrue(grandpa.isVisible() && grandma.isVisible() && game.getShuttleLayer().isVisible());
                assertTrue(game.getShuttleLayer().spineObject.isLoaded() && game.getShuttleLayer().getStage() != null);
            }
        }
        assertTrue(game.isFinished());
        // The players stand either side of the spot, facing each other, before and after the end.
        float spot = game.getSpotPoint().values[0];
        // Each player stands 273 from the spot, scaled by their own scale: grandpa to the left and
        // grandma to the right.
        assertEquals(spot - 273.0f * grandpa.getScale(), grandpa.getWorldX(), 0.01f);
        assertEquals(spot + 273.0f * grandma.getScale(), grandma.getWorldX(), 0.01f);
        // Grandpa faces 2 and grandma faces 1, which means they face each other.
        assertEquals(List.of(2, 1), List.of(grandpa.getDirection(), grandma.getDirection()));
        assertEquals(9, game.getSlotState().step);
        // Steps 2 to 8 swap the players; the step after 8 ends the game on grandma's turn.
        assertEquals(8, turns.size());
        // Compares the first seven turns pairwise: each one must differ from the one before it.
        for (int i = 1; i < 7; i++) {
            assertFalse(turns.get(i).equals(turns.get(i - 1)));
        }
        assertSame(arena.getGrandma(), turns.get(7));
        // The eighth turn repeats the seventh, instead of swapping, because it is the step that
        // ends the game.
        assertSame(turns.get(6), turns.get(7));
    }

    @Test
    public void aFeedingWalksToItsPlacementsSpotAndTheDogEats() {
        assertTrue(arena.handleCommand("sausage"));
        List<String> dogPlayed = startedAnimations(arena.getDog());
        // Grandpa starts where he stands in view, up to 1540 from the spot at 60 a second.
        frames(40000);
        assertTrue(arena.getGrandpa().isVisible());
        // The backyard's spots are 30 and, for the second variant, 11.
        float x = arena.getGrandpa().getWorldX();
        float spot30 = arena.sceneBinder.getLayout().getSpot(30).point.values[0];
        float spot11 = arena.sceneBinder.getLayout().getSpot(11).point.values[0];
        // Exact equality: he must be standing exactly on one of the two spots.
        assertTrue(x == spot30 || x == spot11);
        assertTrue(dogPlayed.stream().anyMatch(name -> name.startsWith("dog/eat/")));
    }

    /**
     * Depth-first, it collects the node's own script first, then the scripts of its children. A
     * node with no script adds nothing.
     */
    private static void scripts(DisplayNode node, List<RenderPart> out) {
        if (node instanceof PhysicalObject && ((PhysicalObject) node).getScript() != null) {
            out.add(((PhysicalObject) node).getScript());
        }
        if (node instanceof BaseContainer) {
            for (DisplayNode child : ((BaseContainer) node).children) {
                scripts(child, out);
            }
        }
    }

    /**
     * Each scenario command is taken, one after another in the same village, and the scripts it
     * starts run to their end; "2" leaves the dog waiting.
     */
    @Test
    public void aScenarioCommandRunsItsScriptToItsEnd() {
        // The commands run in this order in one village, so each one starts from whatever the
        // commands before it left behind.
        String[] scenarios = {"loh", "test_grandpa", "horse", "horse_run", "cart", "cow", "cow_herd", "cow_figure_skate", "tractor", "bunny_easter",
                "tree", "coffee_cup", "pig_shark", "test_grandma", "pig_back_to_school", "sep_3", "pig_bath", "pig_puddle", "pig_ski", "pig_chase",
                "rocket", "mona", "stork", "baba_yaga", "witch", "test_cat", "gorynych", "dragon", "moroz"};
        for (String command : scenarios) {
            List<RenderPart> before = new ArrayList<>();
            // Takes a snapshot of the scripts that already exist, so that only scripts started by
            // this command are tracked.
            scripts(arena.getContainer(), before);
            assertTrue(command, arena.handleCommand(command));
            List<RenderPart> started = new ArrayList<>();
            // Runs at least 10 steps of 100 to collect new scripts, then keeps going until every
            // collected script has finished, up to 1200 steps.
            for (int t = 0; t < 1200 && (t < 10 || started.stream().anyMatch(s -> !s.isFinished())); t++) {
                frames(100);
                if (t < 10) {
                    List<RenderPart> now = new ArrayList<>();
                    scripts(arena.getContainer(), now);
                    // A script counts as started only if it was not there before the command and
                    // has not already been collected.
                    now.stream().filter(s -> !before.contains(s) && !started.contains(s)).forEach(started::add);
                }
            }
            // A command that starts no script fails here, with the command's name as the message.
            assertFalse(command, started.isEmpty());
            assertTrue(command, started.stream().allMatch(RenderPart::isFinished));
        }
        assertTrue(arena.handleCommand("2"));
        frames(500);
        // After all the scenarios, the 2 command must leave the dog in a WaitScript.
        assertTrue(arena.getDog().getScript() instanceof WaitScript);
    }

    @Test
    public void grandpasPullUpsClaimAndReleaseTheSwings() {
        assertTrue(arena.handleCommand("pullups"));
        frames(500);
        Grandpa grandpa = arena.getGrandpa();
        // While the pull-ups run, grandpa holds the swings.
        assertSame(grandpa, arena.arenaBackground.getSwingsOwner());
        GrandpaExerciseScene scene = (GrandpaExerciseScene) grandpa.getScript();
        List<Integer> marks = new ArrayList<>();
        // Records each new value of reachedMark until the swings have no owner, sampling every 500
        // for at most 240 samples.
        for (int i = 0; i < 240 && arena.arenaBackground.getSwingsOwner() != null; i++) {
            frames(500);
            if (marks.isEmpty() || marks.get(marks.size() - 1) != scene.reachedMark) {
                marks.add(scene.reachedMark);
            }
        }
        assertEquals(null, arena.arenaBackground.getSwingsOwner());
        // Once finished, grandpa is released from the swings and is no longer attached to the
        // tree.
        assertFalse(arena.arenaBackground.getTree().isAttached(grandpa));
        assertTrue(marks.contains(0));
        assertEquals(1, (int) marks.get(marks.size() - 1));
    }

    /**
     * Issues the command, reads grandpa's script after 500, then waits up to 120 more steps of
     * 500. It asserts the script finished and returns it, so callers can check its type.
     */
    private RenderPart runToEnd(String command) {
        assertTrue(arena.handleCommand(command));
        frames(500);
        RenderPart script = arena.getGrandpa().getScript();
        for (int i = 0; i < 120 && !script.isFinished(); i++) {
            frames(500);
        }
        assertTrue(script.isFinished());
        return script;
    }

    @Test
    public void yogaRunsGrandpasLotusToItsFinish() {
        List<String> played = startedAnimations(arena.getGrandpa());
        RenderPart yoga = runToEnd("yoga");
        assertTrue(yoga instanceof PresetScript);
        // The lotus is entered first, at the place that grandpa is bound to.
        PresetScript enter = (PresetScript) yoga.children.get(0);
        assertEquals(2, enter.kind);
        assertSame(arena.getGrandpa(), ((EnterTarget) enter.payload).actor);
        // The lotus is entered by its start animation, and the last animation played is its
        // finish.
        assertEquals("fitness/lotos_face_start", played.get(0));
        assertTrue(played.contains("fitness/lotos_face_levetation/start"));
        assertEquals("fitness/lotos_face_finish", played.get(played.size() - 1));
    }

    @Test
    public void aWorkoutIsAFitnessRoutineOrTheWarmUp() {
        List<String> played = startedAnimations(arena.getGrandpa());
        // The first draw of seed 199982 is below a half, that of seed 0 above it.
        AppEnvironment.random.setSeed(199982);
        assertTrue(runToEnd("workout") instanceof FitnessSequence);
        assertTrue(played.get(0).startsWith("fitness/"));
        played.clear();
        AppEnvironment.random.setSeed(0);
        // With seed 0 the workout becomes the warm-up scene, which starts with the warm-up and
        // ends with the breathing.
        assertTrue(runToEnd("workout") instanceof GrandpaExerciseScene);
        assertEquals("fitness/warmup_start", played.get(0));
        assertEquals("fitness/breath_after_workout", played.get(played.size() - 1));
    }

    @Test
    public void grandpasSwingsLeaveTheSwingsToTheOwnerThatHoldsThem() {
        // Builds the action directly, without a command, so the owner of the swings can be set
        // before it starts.
        GrandpaAction swings = new GrandpaAction(new SwingsArgs());
        swings.setOwner(arena.getGrandpa());
        // The dog takes the swings before the action starts, so both start and finish run while
        // another actor holds them.
        swings.getScene().owner.setOwner(arena.getDog());
        swings.start();
        swings.finish();
        assertSame(arena.getDog(), swings.getScene().owner.getOwner());
    }

    @Test
    public void theHorseJumpsTwoToFourHundredFromWhereItEnters() {
        assertTrue(arena.handleCommand("horse"));
        // The start position is read before any frame has passed, which is where the horse enters.
        float from = arena.getHorse().getWorldX();
        frames(3000);
        float distance = Math.abs(arena.getHorse().getWorldX() - from);
        // The message is the distance itself, so a failure shows how far the horse went.
        assertTrue(distance + "", distance >= 200.0f && distance <= 400.0f);
    }

    @Test
    public void theCatOnTheSwingsPlaysTheSwingThenItsOwnLoop() {
        List<String> played = startedAnimations(arena.getCat());
        assertTrue(arena.handleCommand("cat/swings"));
        frames(3000);
        // The last two animations must be the swing scene and then the cat's own loop.
        assertEquals(List.of("scene/swing/default", "swings/cat/default"), played.subList(played.size() - 2, played.size()));
    }

    @Test
    public void theCatAndTheDogPlayWithTheirTails() {
        List<String> cat = startedAnimations(arena.getCat());
        List<String> dog = startedAnimations(arena.getDog());
        assertTrue(arena.handleCommand("cat_tail_play"));
        frames(3000);
        // The cat's PetScene must have finished within 3000, and both tail plays must have
        // started.
        assertTrue(arena.getCat().getScript() instanceof PetScene);
        assertTrue(arena.getCat().getScript().isFinished());
        assertTrue(cat.contains("cat/tail/play"));
        assertTrue(dog.contains("dog/tail/play"));
    }

    @Test
    public void aTapOnTheZombieHandRunsItsTapScene() {
        // The first tap sound of seed 1 is followed by a zombie voice.
        AppEnvironment.random.setSeed(1);
        assertTrue(arena.handleCommand("zombie_hand"));
        frames(1000);
        ZombieHandArena hand = (ZombieHandArena) arena.getContainer().getChildren().stream()
                .filter(ZombieHandArena.class::isInstance).findFirst().get();
        ZombieHandScript loop = (ZombieHandScript) hand.getScript();
        // Its skin is built once loaded, by day or by night.
        java.util.List<String> skins = ((rs.lib.mp.spine.CppSpineCompositeSkin) hand.spineObject.getSkeleton().skinObject).skinNames;
        assertEquals("1", skins.get(skins.size() - 1));
        assertEquals(hand.getContext().light.isNight(), skins.contains("night"));
        // The finger goes down on the middle of its drawn skeleton, where the command stood it,
        // with no other actor over it to take the tap.
        arena.getContainer().getChildren().stream().filter(n -> n != hand).forEach(n -> n.setInteractive(false));
        Rectangle drawn = hand.spineObject.getBounds(0);
        // Takes the centre of the drawn bounds in local space and converts it to global
        // coordinates, which the tap needs.
        Vector2 p = hand.localToGlobal(new Vector2(drawn.getX() + drawn.getWidth() / 2, drawn.getY() + drawn.getHeight() / 2), new Vector2());
        yo.app.LandscapeViewTest.tap(main.landscapeView, p.values[0], p.values[1]);
        // The tap must stop the hand's loop, and the hand then runs a ZombieTapScene.
        assertFalse(loop.continueLoop);
        RenderPart scene = hand.getScript();
        assertNotNull(scene);
        assertTrue(scene instanceof ZombieTapScene);
        frames(3000);
        // After the scene, the dirt animation plays on the hand's LAYER_INDEX track.
        rs.lib.mp.spine.SpineTrackEntry dirt = hand.getTrackEntry(ZombieHandArena.LAYER_INDEX);
        assertEquals(ZombieHandArena.DIRT_TRACK_NAME, dirt.getAnimationName());
        // The voice's name is shown on the village's view.
        assertTrue(arena.getLandscape().view.getContainer().children.stream()
                .anyMatch(n -> n instanceof TextLabel && ((TextLabel) n).getText().startsWith("core/zombie_")));
    }

    /**
     * The commands whose scripts create TaskLambda's and CaseAction's callbacks run them: the
     * dog's kennel and bone, grandpa's mushroom and well, and the dog chasing the cat.
     */
    @Test
    public void theDogsGrandpasAndTheChaseCommandsRunTheirScriptsCallbacks() {
        Dog dog = arena.getDog();
        assertTrue(arena.handleCommand("kennel"));
        frames(500);
        // The first kennel command lays the dog down on its track.
        assertEquals(DogPose.LIE, dog.state);
        assertTrue(dog.isOnTrack);
        // Told again, the dog comes out, and stands at the village's origin facing left.
        assertTrue(arena.handleCommand("kennel"));
        frames(3000);
        assertFalse(dog.isOnTrack);
        assertEquals(0.0f, dog.getWorldX(), 0.0f);
        assertEquals(1, dog.getDirection());
        assertTrue(arena.handleCommand("bone"));
        frames(300);
        assertEquals(CarriedItem.BONE, dog.carriedItem);
        frames(2000);
        // Once its play is over the dog drops the bone and heads on.
        assertEquals(CarriedItem.NONE, dog.carriedItem);
        assertNotNull(dog.target);
        // runToEnd reads grandpa's script, so the mushroom and well checks rely on those commands
        // running on him.
        assertTrue(runToEnd("mushroom") instanceof MushroomScript);
        assertEquals("", arena.getGrandpa().spineObject.getSkeleton().slots.get("mushroom"));
        assertTrue(runToEnd("bucket") instanceof WellCommand);
        assertTrue(arena.handleCommand("cat_fight"));
        frames(3000);
        // Two seconds on, the dog runs after the cat, which turns and runs off, released.
        assertEquals("run", dog.getGaitName());
        assertEquals("run", arena.getCat().getGaitName());
        // The released cat's chase script is left with no partner.
        assertNull(((CatChaseScript) arena.getCat().getScript()).getPartner());
    }

    /**
     * Returns the first child of the village container that has the given type, or null when there
     * is none.
     */
    private <T> T child(Class<T> type) {
        return arena.getContainer().children.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /**
     * Once grandpa has built the snowman, it plays its destroy, is hidden and may be built again.
     */
    @Test
    public void theBuiltSnowmanIsDestroyedAndMayBeBuiltAgain() {
        android.content.SharedPreferences settings = main.getSharedPreferences("settings", android.content.Context.MODE_PRIVATE);
        // Stores a build timestamp and uses commit, which writes synchronously, so the snowman
        // command sees it. The test then expects the destroy to remove it.
        settings.edit().putLong("snowman_build_timestamp", 1L).commit();
        assertTrue(arena.handleCommand("snowman"));
        frames(20000);
        SnowmanView snowman = child(SnowmanView.class);
        assertEquals("destroy", snowman.getTrackEntry(0).getAnimationName());
        assertFalse(snowman.isVisible());
        // The destroy removes the stored timestamp, which is what allows the snowman to be built
        // again.
        assertFalse(settings.contains("snowman_build_timestamp"));
    }

    /**
     * The snow angel leaves grandma's imprint, the herd's cow its manure, the UFO glides across
     * the sky or comes down over the dog, and grandma's Mona Lisa is a directed show that ends
     * with its animation.
     */
    @Test
    public void snowAngelsManureTheUfosGlideAndTheMonaLisaRunTheirPresetScripts() {
        List<String> grandma = startedAnimations(arena.getGrandma());
        assertTrue(arena.handleCommand("snow_angels"));
        frames(1000);
        // Finds the imprint by its node name and casts it to ArenaActor; get() throws if no
        // imprint was added.
        ArenaActor imprint = arena.getContainer().children.stream().filter(n -> "snow_angel".equals(((DisplayNode) n).getName()))
                .map(ArenaActor.class::cast).findFirst().get();
        assertTrue(imprint.isVisible());
        // 3 - direction gives the imprint the opposite direction to grandma's.
        assertEquals(3 - arena.getGrandma().getDirection(), imprint.getDirection());
        assertTrue(grandma.contains("start"));

        assertTrue(arena.handleCommand("cow_herd"));
        frames(300);
        ManureHeap manure = child(ManureHeap.class);
        // The list is taken after start has already played, so it records only later animations
        // and must end up holding just end.
        List<String> heap = startedAnimations(manure);
        assertTrue(manure.isVisible());
        assertEquals("start", manure.getTrackEntry(0).getAnimationName());
        frames(3000);
        assertEquals(List.of("end"), heap);
        // After the end animation the heap is removed from the container.
        assertNull(child(ManureHeap.class));

        assertTrue(arena.handleCommand("ufo_flight"));
        frames(300);
        Ufo ufo = arena.getUfo();
        // The UFO is placed on the landscape view's container rather than on the village
        // container.
        assertSame(arena.getLandscape().view.getContainer(), ufo.parent);
        float x = ufo.getWorldX();
        frames(1000);
        assertTrue(ufo.getWorldX() != x);
        // Waits up to 100 steps of 1000 for the UFO to pass the edge.
        for (int i = 0; i < 100 && !ufo.isPastEdge(); i++) {
            frames(1000);
        }
        assertTrue(ufo.isPastEdge());
        // The UFO that takes the dog comes down over it.
        assertTrue(arena.handleCommand("ufo_dog"));
        frames(300);
        // For the dog, the UFO must sit at exactly the dog's x and z.
        assertEquals(List.of(arena.getDog().getWorldX(), arena.getDog().getWorldZ()), List.of(ufo.getWorldX(), ufo.getWorldZ()));

        List<String> mona = startedAnimations(arena.getGrandma());
        assertTrue(arena.handleCommand("mona"));
        frames(4000);
        PresetScript show = (PresetScript) arena.getGrandma().getScript();
        // Kind 1 is the directed-show form, and it must finish together with the mona animation.
        assertEquals(1, show.kind);
        assertTrue(show.isFinished());
        assertTrue(mona.contains("mona/default"));
    }

    @Test
    public void santasGiftComesDownOnceHeHasPlayedHisSceneAndWaitsToBeUnwrapped() {
        assertTrue(arena.handleCommand("santa"));
        GiftActor gift = null;
        // Waits in steps of 500, at most 60, until the santa command has added a gift.
        for (int i = 0; i < 60 && gift == null; i++) {
            frames(500);
            gift = child(GiftActor.class);
        }
        frames(300);
        assertTrue(gift.getScript() instanceof GiftScript);
        assertTrue(gift.getTrackEntry(0).getAnimationName().startsWith("gift_santa_"));
        frames(1500);
        assertEquals(WrapState.WAITING_FOR_UNWRAP, gift.wrapState);
        assertTrue(arena.giftManager.gifts.contains(gift));
    }

    @Test
    public void theCartsHorseIsHarnessedIntoItsSlotAndLetGoOnceTheCartHasDrivenAcross() {
        assertTrue(arena.handleCommand("cart"));
        frames(1000);
        Cart cart = child(Cart.class);
        // While harnessed, the cart's suspendedFlag is true, the horse sits in its horse slot and
        // the horse itself is hidden.
        assertTrue((Boolean) cart.suspendedFlag.value);
        assertSame(arena.getHorse(), cart.spineObject.slotActors.get("horse"));
        assertFalse(arena.getHorse().isVisible());
        // It drives across, and past the far edge lets the horse go.
        RenderPart drive = arena.getHorse().getScript();
        // 60000 of frames is enough for the drive to finish and the cart to pass the edge, which
        // clears the flag and shows the horse again.
        frames(60000);
        assertTrue(drive.isFinished() && cart.isPastEdge());
        assertFalse((Boolean) cart.suspendedFlag.value);
        assertTrue(arena.getHorse().isVisible());
    }

    @Test
    public void theStorksFlightShowsItInTheSkyFlappingWithItsSound() {
        assertTrue(arena.handleCommand("stork"));
        frames(3000);
        // The flap must play as stork_flap.ogg at volume 0.5.
        assertTrue(arena.soundController.playing.stream().anyMatch(p -> p.path.equals("stork_flap.ogg") && p.volume == 0.5f));
        assertTrue(arena.birdFlocks.getStork().isVisible());
        // It was put in the sky, 200 to 400 above the ground and 40 higher.
        assertTrue(arena.birdFlocks.getStork().getWorldY() <= -240.0f);
    }
}
