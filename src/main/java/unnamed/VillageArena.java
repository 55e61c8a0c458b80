/*
 * Builds and runs the village scene of a landscape: fixed scene parts are added in initialize,
 * then a cast of animated actors is created, launched, cancelled and torn down as the landscape
 * attaches, appears, detaches and is disposed. afterAttach is the hub: it checks the children's
 * depth order, binds spawner tasks and listeners, then calls createActors, launchActors and
 * setupMotionListener in that order, since the actor getters throw until createActors has filled
 * their fields. The actors list, the chicken flock and the stork flocks are shared state that
 * appear and disposeActors cancel or dispose. handleCommand maps text commands, optionally
 * prefixed by a target name, to scripts started on those actors. Preference and weather listeners
 * keep the coordinates tooltip, actor activity and the rain effect in step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.RsSpineManager;

import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;

/**
 * A landscape part whose single container holds both the static scene layers and the actors; most
 * actor fields are filled late by createActors, and their getters throw Kotlin's
 * uninitialized-property exception when read before that.
 */
public final class VillageArena extends LandscapePartWithContainer {
    /**
     * Step sound asset paths, built once when the class loads; the grass set passes 7 and the snow
     * set 4 as the first argument to PathBuilder.buildPaths.
     */
    public static final String[] grassStepPaths = PathBuilder.buildPaths(7, 1, "village/step_grass_");
    public static final String[] snowStepPaths = PathBuilder.buildPaths(4, 1, "village/step_snow_");
    // Minimum time away from the screen before the actors are relaunched on appear.
    public static final long refreshIntervalMs;
    /**
     * One of two ArenaFactory instances built on this arena; handleCommand routes its actions
     * through commandRouter, not through this one.
     */
    public final ArenaFactory actorRouter;
    public final CoordinatesTooltip coordinatesTooltip;
    /**
     * Filled by createActors and read through getChickenFlock, which throws until then;
     * launchActors, appear and disposeActors all reach it.
     */
    public ChickenFlock chickenFlock;
    /**
     * Set in afterAttach just before createActors, so getBenchController throws before the first
     * attach.
     */
    public BenchController benchController;
    public Actor extraActor1;
    public Actor extraActor2;
    public Actor extraActor3;
    public Actor extraActor4;
    /**
     * Holds the helper built on first access; initialize, onActiveChange and dispose all reach it
     * through getLazyHelper.
     */
    public final Lazy lazyHelper;
    /**
     * Created in initialize from the context's renderer and disposed in dispose, which throws if
     * initialize never ran.
     */
    public RsSpineManager spineManager;
    /**
     * The actor fields from here through secondCat are set only by createActors, which also adds
     * each one to actors and to the container.
     */
    public Grandpa grandpa;
    public Grandma grandma;
    public Dog dog;
    public Cat cat;
    public Horse horse;
    public Cow cow;
    public Pig pig;
    public HousePart house;
    public Tractor tractor;
    public Ufo ufo;
    public BabaYaga babaYaga;
    public Witch witch;
    public Dragon dragon;
    public Santa santa;
    public Moroz moroz;
    public Loh loh;
    /**
     * A second Cat named cat2 and marked non-primary; it has no getter, and the cat commands in
     * handleCommand go to the cat field instead.
     */
    public Cat secondCat;
    /**
     * Added in initialize; appear restarts it only if it has already started.
     */
    public final GroundCover groundCover;
    /**
     * Added first of all in initialize; its tree receives the swings and pullups commands.
     */
    public final StormTreesActor arenaBackground;
    public final ArenaProp sceneLayerOne;
    public final ArenaProp sceneLayerTwo;
    public final HedgeLayer hedgeLayer;
    /**
     * Holds the storks that appear and disposeActors cancel and restart, and that the tickers
     * field reads.
     */
    public final BirdFlocks birdFlocks;
    /**
     * Its isNight decides whether the butterfly command with no matching target spawns a moth or a
     * butterfly.
     */
    public final InsectSwarm insectSwarm;
    public final CloudLayer cloudLayer;
    public final DragonflyField dragonflyField;
    public final BugSpawner bugSpawner;
    public final FlyingSwarm flyingSwarm;
    public final ExtraSpawner extraSpawner;
    public final BunnySpawner bunnySpawner;
    public final MouseSpawner mouseSpawner;
    public final SledTrack sledTrack;
    /**
     * disposeActors cancels its activeEffect, when there is one, and clears the field.
     */
    public final EffectManager effectManager;
    /**
     * Reset by both appear and disposeActors before actors are relaunched or dropped.
     */
    public final ArenaTimer timer;
    public final ArenaFactory commandRouter;
    public final ScenePresenter scenePresenter;
    /**
     * Built before villageSpawners, which takes its zones; refreshed on every landscape info
     * change and once in afterAttach.
     */
    public final SceneBinder sceneBinder;
    /**
     * Passed to the bucket and sound_event commands, and stopped at the start of detach.
     */
    public final SoundController soundController;
    /**
     * Holds the rain effect that updateRainEffect schedules and cancels; detach clears its byName
     * and pending collections.
     */
    public final TimedEffects timedEffects = new TimedEffects(14);
    /**
     * Every actor from createActors, in creation order. appear cancels their scripts and
     * disposeActors disposes and drops them.
     */
    public final ArrayList actors = new ArrayList();
    /**
     * Its tasks are attached to the landscape in afterAttach, isActorInBounds looks up a level's
     * task here, and the bike command reads its bikeRider.
     */
    public final VillageSpawners villageSpawners;
    public final ProjectionMappers projectionMappers = new ProjectionMappers();

    static {
        PathBuilder.buildPaths(3, 1, "village/step_mud_");
        PathBuilder.buildPaths(2, 3, "village/step_ground_");
        // Five seconds when MpLogger.INSTANCE.getRd() is true, otherwise 300000 ms, which is five
        // minutes; appear compares the time since the landscape was last visible against this.
        refreshIntervalMs = MpLogger.INSTANCE.getRd() ? 5000L : 300000L;
    }

    /**
     * Builds every scene part up front but adds none of them to the display; initialize adds them
     * in depth order. sceneBinder must exist before villageSpawners, which reads its zones.
     * HelperFactory is only wrapped here, so the helper itself is built on the first getLazyHelper
     * call.
     */
    public VillageArena() {
        super("arena", 2);
        HelperFactory helperFactory = new HelperFactory(this, 0);
        this.lazyHelper = LazyKt.lazy(helperFactory);
        this.name = "arena";
        this.sceneBinder = new SceneBinder(this);
        this.villageSpawners = new VillageSpawners(this.sceneBinder.getZones());
        this.actorRouter = new ArenaFactory(this);
        this.groundCover = new GroundCover();
        this.arenaBackground = new StormTreesActor();
        this.sceneLayerOne = new ArenaProp(null, 3, 0);
        this.sceneLayerTwo = new ArenaProp(null, 3, 1);
        this.hedgeLayer = new HedgeLayer(null, 3, 10);
        this.soundController = new SoundController(this);
        this.birdFlocks = new BirdFlocks(null, 3);
        this.insectSwarm = new InsectSwarm(null, 3);
        this.cloudLayer = new CloudLayer();
        DragonflyField dragonflies = new DragonflyField(null, 3);
        DeferredFactory deferredFactory = new DeferredFactory(dragonflies, 14);
        LazyKt.lazy(deferredFactory);
        this.dragonflyField = dragonflies;
        this.bugSpawner = new BugSpawner(null, 3);
        this.flyingSwarm = new FlyingSwarm(null, 3);
        this.extraSpawner = new ExtraSpawner(null, 3);
        this.mouseSpawner = new MouseSpawner(null, 3);
        this.bunnySpawner = new BunnySpawner(null, 3);
        this.sledTrack = new SledTrack();
        this.effectManager = new EffectManager(null, 3);
        this.timer = new ArenaTimer(0);
        this.coordinatesTooltip = new CoordinatesTooltip("info");
        // A second ArenaFactory on this arena; handleCommand reads its host and passes it to every
        // command action it builds.
        this.commandRouter = new ArenaFactory(this);
        this.scenePresenter = new ScenePresenter(this);
    }

    /**
     * Any landscape info change rebinds the scene zones; the delta itself is never read, so every
     * kind of change costs a full refresh.
     */
    @Override
    public final void onLandscapeInfoChanged(LandscapeInfoDelta delta) {
        sceneBinder.refresh();
    }

    /**
     * Projects both world points through the landscape projector, takes the unit vector from from
     * to to, and turns its angle into a direction code. atan2 gives radians and 57.29578 is 180
     * over pi, so a projected step of (0, 1) gives 90 degrees and one of (-1, 0) gives 180, which
     * Directions.fromAngle then maps. Normalizing does not change the angle, only the length.
     */
    public final int directionBetween(Vector2 from, Vector2 to) {
        Projector projector = getLandscape().getProjector();
        float[] delta = projector.projectPoint(to).subtract(projector.projectPoint(from)).normalize().values;
        float angle = (float) Math.atan2(delta[1], delta[0]) * 57.29578F;
        return Directions.fromAngle(angle);
    }

    /**
     * Prepares the part once before any attach: syncs the helper's pause state, creates the spine
     * manager, subscribes to the two preferences, then adds the static children. Children go in
     * order of non-increasing pseudo-z, because afterAttach fails when a child's pseudo-z is
     * greater than the one before it, so any new part must be inserted where its depth fits.
     * Actors are not added here; createActors adds them after that check has run.
     */
    @Override
    public final void initialize() {
        name = "arena";
        // The helper is paused to match this part's current pause state before anything else
        // starts; onActiveChange keeps it in step afterwards.
        getLazyHelper().setPaused(isPaused());
        spineManager = new RsSpineManager(getContext().renderer);
        EventDispatcher ignoreActors = Preferences.ignoreActors;
        // Each preference listener is wrapped in a FunctionAdapter that names the handler; dispose
        // removes them with adapters built the same way.
        FunctionAdapter ignoreListener = new FunctionAdapter(1, this, VillageArena.class, "onIgnoreActorsChange", "onIgnoreActorsChange(Z)V", 0, 16);
        ignoreActors.add(ignoreListener);
        EventDispatcher eventDispatcher = Preferences.showCoordinatesTooltip;
        FunctionAdapter tooltipListener = new FunctionAdapter(1, this, VillageArena.class, "onShowCoordinatesTooltipChange", "onShowCoordinatesTooltipChange(Z)V", 0, 17);
        eventDispatcher.add(tooltipListener);

        isInitialized = true;

        addChild(arenaBackground);

        // The house stands at distance 1220 with its horizontal span set from 362.75 to 595.85;
        // the house ground cover and the garland below use the same 1220 distance.
        HousePart housePart = new HousePart("housePart", 1220.0F);
        housePart.setLeftX(362.75F);
        housePart.setRightX(595.85F);
        addChild(housePart);
        this.house = housePart;

        addChild(groundCover);

        addChild(new GroundObjectGroupPart("house_ground_cover", 1220.0F));

        Garland garland = new Garland("garland_mc");
        garland.setDistance(1220.0F);
        garland.isFixed = true;
        addChild(garland);

        addChild(sceneLayerOne);
        addChild(sceneLayerTwo);
        addChild(hedgeLayer);
        addChild(birdFlocks);
        addChild(insectSwarm);
        addChild(cloudLayer);
        addChild(dragonflyField);
        addChild(bugSpawner);
        addChild(flyingSwarm);
        addChild(extraSpawner);
        addChild(mouseSpawner);
        addChild(bunnySpawner);
        addChild(sledTrack);
        addChild(effectManager);
        addChild(timer);
        // Only in test mode is an extra BlockSpawnPart added, after every other static child.
        if (getContext().testMode.isEnabled()) {
            addChild(new BlockSpawnPart(null, 3, 8));
        }
    }

    /**
     * Like the actor getters below, returns the field or throws Kotlin's uninitialized-property
     * exception; benchController is set in afterAttach, so this throws before the first attach.
     */
    public final BenchController getBenchController() {
        BenchController benchController = this.benchController;
        if (benchController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("benchController");
            throw null;
        }
        return benchController;
    }

    /**
     * Throws until createActors runs, and returns the primary cat, never secondCat.
     */
    public final Cat getCat() {
        Cat cat = this.cat;
        if (cat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cat");
            throw null;
        }
        return cat;
    }

    public final ChickenFlock getChickenFlock() {
        ChickenFlock chickenFlock = this.chickenFlock;
        if (chickenFlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chickenFlock");
            throw null;
        }
        return chickenFlock;
    }

    /**
     * An inactive part pauses the helper and an active one resumes it; initialize set the starting
     * state from isPaused.
     */
    @Override
    public final void onActiveChange(boolean isActive) {
        getLazyHelper().setPaused(!isActive);
    }

    public final Cow getCow() {
        Cow cow = this.cow;
        if (cow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cow");
            throw null;
        }
        return cow;
    }

    public final Dog getDog() {
        Dog dog = this.dog;
        if (dog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dog");
            throw null;
        }
        return dog;
    }

    /**
     * Maps a command string to a scene on one or more actors and reports whether it was taken.
     * Nothing runs while the part is inactive or the command is null; both give false. Most cases
     * either start a script at once with ArenaActor.startAt, or hand an action to requestSpineLoad
     * so it runs once the actor's spine is loaded. Cases that need several actors load them
     * together through ParallelTasks and start the follow-up when every load has finished.
     */
    @Override
    public final boolean handleCommand(String command) {
        String actionKey = command;
        if (active && command != null) {
            // A command may carry a target prefix, as in "grandpa/cup".
            String targetName;
            // The text before the single slash becomes targetName and the text after it the key:
            // "grandpa/cup" gives target grandpa and key cup, while "a/b/c" splits into three
            // parts, fails the check and returns false. Without a slash the whole command is the
            // key and the target stays null.
            if (TextUtils.contains(command, "/")) {
                List list = StringsUtil.split(command, new String[]{"/"});
                if (list.size() != 2) {
                    Require.fail("Check failed.");
                    return false;
                }
                targetName = (String) list.get(0);
                actionKey = (String) list.get(1);
            } else {
                targetName = null;
            }
            // Every case below builds its actions on commandRouter and reaches the actors either
            // through its host or through its own getters.
            ArenaFactory arenaFactory = this.commandRouter;
            VillageArena arena = arenaFactory.host;
            if (actionKey != null) {
                switch (actionKey) {
                    case "gorynych": {
                        arena.getDragon().requestSpineLoad(new ScriptAction(arenaFactory, 27));
                        return true;
                    }
                    case "snowman": {
                        Grandpa grandpa = arenaFactory.getGrandpa();
                        ActorCommand actorCommand = new GrandpaSceneCommand();
                        actorCommand.playCount = 3;
                        ArenaActor.startAt(grandpa, actorCommand);
                        // Once built, the snowman stands where grandpa is, and is destroyed.
                        actorCommand.setOnFinish(() -> {
                            SnowmanView snowman = new SnowmanView(arena);
                            snowman.setWorldPositionXZ(new Vector2(grandpa.getWorldX(), grandpa.getWorldZ()));
                            arena.getContainer().addChild(snowman);
                            ArenaActor.startAt(snowman, new PresetScript(new Snowman(snowman)));
                            return kotlin.Unit.INSTANCE;
                        });
                        return true;
                    }
                    case "pig_back_to_school": {
                        arenaFactory.getPig().requestSpineLoad(new ScriptAction(arenaFactory, 15));
                        return true;
                    }
                    // Draws one of three birds, or one of four in winter, when bullfinch joins the
                    // pool; the season is matched by its id "winter".
                    case "sparrow": {
                        ArrayList list = Lists.mutableListOf(new String[]{"sparrow", "nuthatch", "tit"});
                        if (Intrinsics.areEqual(arena.getLandscape().getContext().model.season.getId(), "winter")) {
                            list.add("bullfinch");
                        }
                        arenaFactory.launchBird((String) CollectionHelper.pickRandom(list));
                        return true;
                    }
                    // Grandpa, grandma and the dog load in parallel, and the follow-up script
                    // starts only after all three loads finish, so no one of them begins the scene
                    // alone.
                    case "badminton": {
                        LoadTask[] tasks = {ArenaActor.loadSpine(arenaFactory.getGrandpa()),
                                ArenaActor.loadSpine(arenaFactory.getGrandma()),
                                ArenaActor.loadSpine(arenaFactory.getDog())};
                        new ParallelTasks(tasks).start(new ScriptFollowUp(arenaFactory, 12));
                        return true;
                    }
                    case "pig_off_curtain": {
                        arena.getPig().requestSpineLoad(new SceneAction(arenaFactory, 3));
                        return true;
                    }
                    case "dog_under_snow": {
                        arenaFactory.getDog().requestSpineLoad(new SceneAction(arenaFactory, 8));
                        return true;
                    }
                    case "sunbathe": {
                        Grandpa grandpa = arenaFactory.getGrandpa();
                        ActorCommand actorCommand = new SunbatheCommand();
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    // Cancels whatever the horse is running before asking for the new action on
                    // its spine load.
                    case "horse_run": {
                        arena.getHorse().safeCancel();
                        arena.getHorse().requestSpineLoad(new ScriptAction(arenaFactory, 4));
                        return true;
                    }
                    case "cow_figure_skate": {
                        arena.getCow().requestSpineLoad(new ScriptAction(arenaFactory, 8));
                        return true;
                    }
                    // The pool always holds index 0 and in winter also index 2; ArtistCommand
                    // receives whichever index pickRandom draws.
                    case "artist": {
                        ArrayList list = Lists.mutableListOf(new Integer[]{0});
                        if (Intrinsics.areEqual(arena.getLandscape().getContext().model.season.getId(), "winter")) {
                            list.add(Integer.valueOf(2));
                        }
                        Grandpa grandpa = arenaFactory.getGrandpa();
                        int index = ((Number) CollectionHelper.pickRandom(list)).intValue();
                        ActorCommand actorCommand = new ArtistCommand(index);
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "bucket":
                        // The well command is given the arena's soundController so it can play
                        // through the same sound channel the arena stops in detach.
                        ArenaActor.startAt(arenaFactory.getGrandpa(), new WellCommand(arena.soundController));
                        return true;
                    case "pair_figure_skate": {
                        arena.getGrandpa().requestSpineLoad(new PairScriptAction(arenaFactory, 1, 1));
                        return true;
                    }
                    case "dragon": {
                        arena.getDragon().setSkinName("dragon");
                        arena.getDragon().requestSpineLoad(new ScriptAction(arenaFactory, 28));
                        return true;
                    }
                    case "guitar": {
                        Grandpa grandpa = arenaFactory.getGrandpa();
                        ActorCommand actorCommand = new BenchActivityCommand(1);
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "snow_angels": {
                        // Unlike the other pair scenes, which are asked through grandpa, this one
                        // is requested through grandpa's partner.
                        arena.getGrandpa().partner.requestSpineLoad(new PairScriptAction(arenaFactory, 1, 2));
                        return true;
                    }
                    case "test_cat": {
                        arena.getCat().requestSpineLoad(new ScriptAction(arenaFactory, 26));
                        return true;
                    }
                    case "test_cow": {
                        arena.getCow().requestSpineLoad(new ScriptFollowUp(arenaFactory, 10));
                        return true;
                    }
                    case "test_dog": {
                        arenaFactory.getDog().requestSpineLoad(new ScriptFollowUp(arenaFactory, 8));
                        return true;
                    }
                    case "test_pig": {
                        arenaFactory.getPig().requestSpineLoad(new ScriptFollowUp(arenaFactory, 11));
                        return true;
                    }
                    case "kennel": {
                        arenaFactory.getDog().requestSpineLoad(new SceneAction(arenaFactory, 15));
                        return true;
                    }
                    case "ufo_alien": {
                        arenaFactory.getUfo().requestSpineLoad(new ScriptFollowUp(arenaFactory, 7));
                        return true;
                    }
                    case "tractor": {
                        arena.getTractor().requestSpineLoad(new ScriptAction(arenaFactory, 9));
                        return true;
                    }
                    case "test_grandma": {
                        arenaFactory.getGrandma().requestSpineLoad(new ScriptAction(arenaFactory, 14));
                        return true;
                    }
                    case "test_grandpa": {
                        arenaFactory.getGrandpa().requestSpineLoad(new ScriptAction(arenaFactory, 2));
                        return true;
                    }
                    // pickAvailable can return null; then the check fails and the command returns
                    // false instead of launching a bird.
                    case "pigeon": {
                        Object bird = BirdCatalog.pickAvailable(new String[]{"pigeon"});
                        if (bird != null) {
                            arenaFactory.launchBird((String) bird);
                            return true;
                        }
                        Require.fail("Required value was null.");
                        return false;
                    }
                    case "rocket": {
                        arena.getTractor().requestSpineLoad(new ScriptAction(arenaFactory, 21));
                        return true;
                    }
                    case "scythe":
                        ArenaActor.startAt(arenaFactory.getGrandpa(), new ScytheCommand());
                        return true;
                    // With grandpa or grandma as target the tree's pair script starts; with cat
                    // the cat's follow-up starts; any other target, or none, starts nothing. Each
                    // of these paths still ends in true, since a break here leads to the return
                    // after the switch.
                    case "swings":
                        if (targetName != null) {
                            if (targetName.equals("grandpa") || targetName.equals("grandma")) {
                                arena.arenaBackground.getTree().requestSpineLoad(new PairScriptAction(arenaFactory, 1, 0));
                                return true;
                            }
                            if (!targetName.equals("cat")) {
                                break;
                            }
                            arena.getCat().requestSpineLoad(new ScriptFollowUp(arenaFactory, 29));
                        }
                        break;
                    // Each call adds a new insect to the container, so repeated commands put
                    // several fireflies on screen at once.
                    case "firefly": {
                        InsectActor fly = new InsectActor(arena, InsectType.FIREFLY);
                        arena.getContainer().addChild(fly);
                        ArenaActor.startAt(fly, new FireflyCommand());
                        return true;
                    }
                    case "zombie_hand": {
                        // The hand comes up at a random place on a level of the presets.
                        ZombieHandArena hand = new ZombieHandArena(arena);
                        hand.setLevelId((LevelId) Factories.createOf(LevelPresets.DEFAULT));
                        hand.placeAtEdge();
                        arena.getContainer().addChild(hand);
                        hand.requestSpineLoad(new SpineCommand(hand, 3, new ZombieHandScript(), null));
                        return true;
                    }
                    case "grandma_cat_play": {
                        arena.getGrandma().requestSpineLoad(new SceneAction(arenaFactory, 0));
                        return true;
                    }
                    case "pig_bath": {
                        arenaFactory.getPig().requestSpineLoad(new ScriptAction(arenaFactory, 17));
                        return true;
                    }
                    case "tamburin": {
                        Grandpa grandpa = arenaFactory.getGrandpa();
                        ActorCommand actorCommand = new TambourineCommand();
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "pig_ski": {
                        arena.getTractor().requestSpineLoad(new ScriptAction(arenaFactory, 19));
                        return true;
                    }
                    case "ufo_cat": {
                        arenaFactory.getUfo().requestSpineLoad(new ScriptFollowUp(arenaFactory, 5));
                        return true;
                    }
                    case "ufo_cow": {
                        arenaFactory.getUfo().requestSpineLoad(new ScriptFollowUp(arenaFactory, 2));
                        return true;
                    }
                    case "ufo_dog": {
                        arenaFactory.getUfo().requestSpineLoad(new ScriptFollowUp(arenaFactory, 6));
                        return true;
                    }
                    case "pig_puddle": {
                        arenaFactory.getPig().requestSpineLoad(new ScriptAction(arenaFactory, 18));
                        return true;
                    }
                    case "watering_can": {
                        arenaFactory.getGrandma().requestSpineLoad(new ScriptFollowUp(arenaFactory, 14));
                        return true;
                    }
                    case "coffee_cup": {
                        arenaFactory.getPig().requestSpineLoad(new ScriptAction(arenaFactory, 12));
                        return true;
                    }
                    case "patty_cake": {
                        arena.getGrandpa().requestSpineLoad(new PairScriptAction(arenaFactory, 1, 4));
                        return true;
                    }
                    case "cow_herd": {
                        arenaFactory.getPig().requestSpineLoad(new ScriptAction(arenaFactory, 7));
                        return true;
                    }
                    case "dragonfly": {
                        DragonflyField field = arena.dragonflyField;
                        DragonflyActor dragonfly = new DragonflyActor(field);
                        arena.getContainer().addChild(dragonfly);
                        ArenaActor.startAt(dragonfly, new DragonflyCommand());
                        return true;
                    }
                    case "pullups": {
                        arena.arenaBackground.getTree().requestSpineLoad(new ScriptFollowUp(arenaFactory, 13));
                        return true;
                    }
                    // Only grandpa and grandma targets start a scene; any other target breaks out
                    // of the switch and is still reported as handled.
                    case "figure_skate":
                        if (Intrinsics.areEqual(targetName, "grandpa")) {
                            Grandpa grandpa = arenaFactory.getGrandpa();
                            ActorCommand actorCommand = new GrandpaFigureSkateCommand();
                            actorCommand.playCount = 1;
                            ArenaActor.startAt(grandpa, actorCommand);
                            return true;
                        }
                        if (Intrinsics.areEqual(targetName, "grandma")) {
                            Grandma grandma = arenaFactory.getGrandma();
                            ActorCommand actorCommand = new GrandmaFigureSkateCommand();
                            actorCommand.playCount = 1;
                            ArenaActor.startAt(grandma, actorCommand);
                            return true;
                        }
                        break;
                    case "sled_ride": {
                        ArenaActor grandma = arena.getGrandma();
                        grandma.requestSpineLoad(new RouteAction(6, arenaFactory, TerrainType.ROAD));
                        return true;
                    }
                    // Plays the dog's sit/howls_1 animation through GroundActor.playLoop directly,
                    // with no script object around it.
                    case "1": {
                        MpLoggerKt.p("1");
                        GroundActor.playLoop$default(arenaFactory.getDog(), "sit/howls_1", false, 30);
                        return true;
                    }
                    case "2": {
                        MpLoggerKt.p("2");
                        LoadTask[] tasks = {ArenaActor.loadSpine(arena.getDog())};
                        new ParallelTasks(tasks).start(new ScriptAction(arenaFactory, 0));
                        return true;
                    }
                    case "axe":
                        ArenaActor.startAt(arena.getGrandpa(), new AxeCommand());
                        return true;
                    case "bug": {
                        BugSpawner spawner = arena.bugSpawner;
                        ArenaActor bug = new BugActor(spawner);
                        arena.getContainer().addChild(bug);
                        bug.loadSpineWithCallback(new BugCommand(), null);
                        return true;
                    }
                    case "cat": {
                        arena.getCat().safeCancel();
                        ArenaActor cat = arena.getCat();
                        cat.requestSpineLoad(new ActorCallback(cat, 13));
                        return true;
                    }
                    case "cow": {
                        arena.getCow().requestSpineLoad(new ScriptAction(arenaFactory, 6));
                        return true;
                    }
                    // Grandpa's cup always gets a playCount of 3; grandma's gets 3 only while
                    // MpLogger.INSTANCE.getRd() is false, otherwise it keeps the command's own
                    // default.
                    case "cup":
                        if (Intrinsics.areEqual(targetName, "grandpa")) {
                            Grandpa grandpa = arena.getGrandpa();
                            ActorCommand actorCommand = new GrandpaCupCommand();
                            actorCommand.playCount = 3;
                            ArenaActor.startAt(grandpa, actorCommand);
                            return true;
                        }
                        if (Intrinsics.areEqual(targetName, "grandma")) {
                            Grandma grandma = arena.getGrandma();
                            ActorCommand actorCommand = new GrandmaCupCommand();
                            if (!MpLogger.INSTANCE.getRd()) {
                                actorCommand.playCount = 3;
                            }
                            ArenaActor.startAt(grandma, actorCommand);
                            return true;
                        }
                        break;
                    case "dog": {
                        arena.getDog().safeCancel();
                        Dog dog = arena.getDog();
                        dog.requestSpineLoad(new DogAction(dog, 3));
                        return true;
                    }
                    // The field is read directly, so before createActors this throws with the
                    // field's name; moroz, santa, witch and baba_yaga below work the same way.
                    case "loh": {
                        ArenaActor loh = arena.loh;
                        if (loh == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loh");
                            throw null;
                        }
                        loh.requestSpineLoad(new ScriptAction(arenaFactory, 1));
                        return true;
                    }
                    case "ski":
                        if (Intrinsics.areEqual(targetName, "grandpa")) {
                            Grandpa grandpa = arena.getGrandpa();
                            ActorCommand actorCommand = new GrandpaSkiCommand();
                            actorCommand.playCount = 1;
                            ArenaActor.startAt(grandpa, actorCommand);
                            return true;
                        }
                        if (Intrinsics.areEqual(targetName, "grandma")) {
                            Grandma grandma = arena.getGrandma();
                            ActorCommand actorCommand = new GrandmaScriptCommand(12);
                            actorCommand.playCount = 1;
                            ArenaActor.startAt(grandma, actorCommand);
                            return true;
                        }
                        break;
                    // Target grandpa or cat plays their own scene; any other target, or none, adds
                    // a new insect: a moth while insectSwarm reports night, otherwise a butterfly.
                    case "butterfly": {
                        if (Intrinsics.areEqual(targetName, "grandpa")) {
                            Grandpa grandpa = arena.getGrandpa();
                            ActorCommand actorCommand = new GrandpaButterflyCommand();
                            actorCommand.playCount = 1;
                            ArenaActor.startAt(grandpa, actorCommand);
                            return true;
                        }
                        if (Intrinsics.areEqual(targetName, "cat")) {
                            arena.getCat().requestSpineLoad(new ScriptFollowUp(arenaFactory, 20));
                            return true;
                        }
                        InsectType type = arena.insectSwarm.isNight() ? InsectType.MOTH : InsectType.BUTTERFLY;
                        ArenaActor insect = new InsectActor(arena, type);
                        arena.getContainer().addChild(insect);
                        insect.loadSpineWithCallback(new FireflyCommand(), null);
                        return true;
                    }
                    // Cancels the village bike rider, when one exists, before grandpa's ride
                    // starts; targets other than grandpa start nothing and still return true.
                    case "bike":
                        if (Intrinsics.areEqual(targetName, "grandpa")) {
                            ArenaActor rider = (ArenaActor) arena.villageSpawners.bikeRider.value;
                            if (rider != null) {
                                rider.safeCancel();
                            }
                            Grandpa grandpa = arena.getGrandpa();
                            ActorCommand actorCommand = new GrandpaBikeCommand();
                            actorCommand.playCount = 1;
                            ArenaActor.startAt(grandpa, actorCommand);
                            return true;
                        }
                        break;
                    case "bone": {
                        arena.getDog().requestSpineLoad(new SceneAction(arenaFactory, 18));
                        return true;
                    }
                    case "book": {
                        Grandpa grandpa = arena.getGrandpa();
                        ActorCommand actorCommand = new BenchActivityCommand(3);
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "cart": {
                        arena.getGrandpa().requestSpineLoad(new ScriptAction(arenaFactory, 5));
                        return true;
                    }
                    case "clew": {
                        arena.getGrandma().requestSpineLoad(new ScriptFollowUp(arenaFactory, 23));
                        return true;
                    }
                    case "crow": {
                        Object bird = BirdCatalog.pickAvailable(new String[]{"crow", "magpie"});
                        if (bird != null) {
                            arenaFactory.launchBird((String) bird);
                            return true;
                        }
                        Require.fail("Required value was null.");
                        return false;
                    }
                    case "duck": {
                        Grandpa grandpa = arena.getGrandpa();
                        ActorCommand actorCommand = new DuckCommand();
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    // The season id "winter" picks ice fishing; every other season picks ordinary
                    // fishing, each with a playCount of 1.
                    case "fish": {
                        Grandpa grandpa = arena.getGrandpa();
                        ActorCommand actorCommand;
                        if (Intrinsics.areEqual(arena.getLandscape().getContext().model.season.getId(), "winter")) {
                            actorCommand = new IceFishingCommand();
                        } else {
                            actorCommand = new FishingCommand();
                        }
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "kite": {
                        Grandpa grandpa = arena.getGrandpa();
                        KiteCommand kite = new KiteCommand("grandpa_kite");
                        kite.waypoints = new ArrayList<>();
                        kite.timings = new ArrayList<>();
                        ArenaActor.startAt(grandpa, kite);
                        return true;
                    }
                    case "milk": {
                        Grandma grandma = arena.getGrandma();
                        grandma.requestSpineLoad(new GrandmaAction(grandma, 1));
                        return true;
                    }
                    case "mona": {
                        arena.getGrandpa().requestSpineLoad(new ScriptAction(arenaFactory, 22));
                        return true;
                    }
                    // The passenger is grandma when nextFloat is below 0.5 and the pig otherwise,
                    // so each has an even chance on every call.
                    case "sled": {
                        Grandpa grandpa = arena.getGrandpa();
                        ArenaActor passenger = AppEnvironment.random.nextFloat() < 0.5F ? arena.getGrandma() : arena.getPig();
                        ActorCommand actorCommand = new SledCommand(passenger);
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "tree": {
                        arena.getGrandpa().requestSpineLoad(new ScriptAction(arenaFactory, 11));
                        return true;
                    }
                    case "yoga": {
                        Grandpa grandpa = arena.getGrandpa();
                        ActorScript actorCommand = new PresetScript();
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "cat_roof": {
                        ArenaActor cat = arena.getCat();
                        CatCommandOptions options = new CatCommandOptions(arena);
                        ActorCommand actorCommand = new CatCommand(options);
                        actorCommand.playCount = 1;
                        cat.loadSpineWithCallback(actorCommand, null);
                        return true;
                    }
                    case "bench": {
                        Grandpa grandpa = arena.getGrandpa();
                        ActorCommand actorCommand = new BenchActivityCommand(0);
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "horse": {
                        arena.getHorse().requestSpineLoad(new ScriptAction(arenaFactory, 3));
                        return true;
                    }
                    case "moroz": {
                        ArenaActor moroz = arena.moroz;
                        if (moroz == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moroz");
                            throw null;
                        }
                        moroz.requestSpineLoad(new ScriptAction(arenaFactory, 29));
                        return true;
                    }
                    // The mouse is added to the container first, then given a spawn point drawn
                    // from mouseSpawner for its command.
                    case "mouse": {
                        MouseSpawner spawner = arena.mouseSpawner;
                        ArenaActor mouse = new MouseActor(spawner);
                        arena.getContainer().addChild(mouse);
                        SpawnPoint point = arena.mouseSpawner.pickSpawnPoint();
                        mouse.loadSpineWithCallback(new MouseCommand(point), null);
                        return true;
                    }
                    case "photo": {
                        arena.getGrandpa().requestSpineLoad(new PairScriptAction(arenaFactory, 1, 3));
                        return true;
                    }
                    case "santa": {
                        ArenaActor santa = arena.santa;
                        if (santa == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("santa");
                            throw null;
                        }
                        santa.requestSpineLoad(new ScriptFollowUp(arenaFactory, 0));
                        return true;
                    }
                    case "sep_3": {
                        arena.getPig().requestSpineLoad(new ScriptAction(arenaFactory, 16));
                        return true;
                    }
                    case "spade": {
                        Grandpa grandpa = arena.getGrandpa();
                        ActorCommand actorCommand = new SpadeCommand();
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "stork": {
                        arena.birdFlocks.getStork().requestSpineLoad(new ScriptAction(arenaFactory, 23));
                        return true;
                    }
                    case "sugar": {
                        arena.getGrandpa().requestSpineLoad(new ScriptFollowUp(arenaFactory, 17));
                        return true;
                    }
                    // Grandpa walks around the house with no inertia and with repeatForever set,
                    // so the walk keeps going until something cancels his script.
                    case "turns": {
                        Grandpa grandpa = arena.getGrandpa();
                        ActorCommand actorCommand = new GrandpaSceneCommand("grandpa_walk_around_house");
                        MoveOptions options = actorCommand.getMoveOptions();
                        options.inertia = Inertia.NO_INERTIA;
                        actorCommand.repeatForever = true;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "witch": {
                        ArenaActor witch = arena.witch;
                        if (witch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("witch");
                            throw null;
                        }
                        witch.requestSpineLoad(new ScriptAction(arenaFactory, 25));
                        return true;
                    }
                    // Each call advances the skin index and wraps it by the list size before
                    // choosing. For a non-American grandpa the list holds six skins, so an index
                    // of 5 becomes 6, wraps to 0 and picks cloth/holiday; the American list holds
                    // five.
                    case "human_skin":
                        if (Intrinsics.areEqual(targetName, "grandpa")) {
                            Grandpa grandpa = arena.getGrandpa();
                            grandpa.skinIndex++;
                            List list;
                            if (grandpa.getLandscape().getContext().region.current.isAmerican) {
                                list = Lists.listOf(new String[]{"cloth/american", "cloth/naked_flowers", "cloth/naked_gray",
                                        "cloth/naked_strip", "cloth/winter"});
                            } else {
                                list = Lists.listOf(new String[]{"cloth/holiday", "cloth/naked_flowers", "cloth/naked_gray",
                                        "cloth/naked_strip", "cloth/normal", "cloth/winter"});
                            }
                            grandpa.setSkinName((String) list.get(grandpa.skinIndex %= list.size()));
                            return true;
                        }
                        // Grandma's list is three region skins plus yoga, four in all: an index of
                        // 3 becomes 4, wraps to 0 and picks the first entry, american or russian
                        // by region.
                        if (Intrinsics.areEqual(targetName, "grandma")) {
                            Grandma grandma = arena.getGrandma();
                            grandma.skinIndex++;
                            List list;
                            if (grandma.getLandscape().getContext().region.current.isAmerican) {
                                list = Lists.mutableListOf(new String[]{"american", "swim", "winter"});
                            } else {
                                list = Lists.mutableListOf(new String[]{"russian", "swim", "winter"});
                            }
                            list.add("yoga");
                            grandma.setSkinName((String) list.get(grandma.skinIndex %= list.size()));
                            return true;
                        }
                        break;
                    case "baba_yaga": {
                        ArenaActor babaYaga = arena.babaYaga;
                        if (babaYaga == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("yaga");
                            throw null;
                        }
                        babaYaga.requestSpineLoad(new ScriptAction(arenaFactory, 24));
                        return true;
                    }
                    case "cat_under_snow": {
                        arena.getCat().requestSpineLoad(new SceneAction(arenaFactory, 2));
                        return true;
                    }
                    case "grandpa_swim":
                        ArenaActor.startAt(arena.getGrandpa(), new GrandpaSwimCommand());
                        return true;
                    case "grandma":
                        arena.getGrandma().safeCancel();
                        arena.getGrandma().restart();
                        return true;
                    case "grandpa":
                        arena.getGrandpa().safeCancel();
                        arena.getGrandpa().restart();
                        return true;
                    case "football":
                        if (Intrinsics.areEqual(targetName, "grandpa")) {
                            Grandpa grandpa = arena.getGrandpa();
                            ActorCommand actorCommand = new FootballCommand();
                            actorCommand.playCount = 1;
                            ArenaActor.startAt(grandpa, actorCommand);
                            return true;
                        }
                        if (Intrinsics.areEqual(targetName, "pig")) {
                            arena.getPig().requestSpineLoad(new ScriptFollowUp(arenaFactory, 28));
                            return true;
                        }
                        break;
                    case "bunny_easter": {
                        BunnySpawner spawner = arena.bunnySpawner;
                        BunnyActor bunny = new BunnyActor(spawner);
                        bunny.isEaster = true;
                        bunny.requestSpineLoad(new ScriptAction(arenaFactory, 10));
                        return true;
                    }
                    case "ufo_flight": {
                        arena.getUfo().requestSpineLoad(new ScriptFollowUp(arenaFactory, 1));
                        return true;
                    }
                    case "balalayka": {
                        Grandpa grandpa = arena.getGrandpa();
                        ActorCommand actorCommand = new BenchActivityCommand(2);
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "autumn_leaves": {
                        Grandma grandma = arena.getGrandma();
                        ActorCommand actorCommand = new AutumnLeavesCommand(0);
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandma, actorCommand);
                        return true;
                    }
                    case "snowball": {
                        arena.getGrandpa().requestSpineLoad(new PairScriptAction(arenaFactory, 1, 5));
                        return true;
                    }
                    case "mushroom":
                        ArenaActor.startAt(arena.getGrandpa(), new MushroomScript());
                        return true;
                    case "mermaid": {
                        Grandpa grandpa = arena.getGrandpa();
                        FishingCommand fishing = new FishingCommand();
                        fishing.playCount = 1;
                        fishing.mermaid = true;
                        ArenaActor.startAt(grandpa, fishing);
                        return true;
                    }
                    case "dog_play": {
                        arena.getGrandpa().requestSpineLoad(new SceneAction(arenaFactory, 5));
                        return true;
                    }
                    case "stork_baby": {
                        ArenaActor baby = arena.birdFlocks.getStorkBaby();
                        StorkBabyCommand actorCommand = new StorkBabyCommand(true);
                        baby.loadSpineWithCallback(actorCommand, null);
                        return true;
                    }
                    // requestSpineLoad with a null action returns just the load task; the dog's
                    // and cat's tasks run together and the follow-up starts when both are done.
                    // grandma_bike below pairs grandma and the cat the same way.
                    case "cat_tail_play": {
                        ArenaActor dog = arena.getDog();
                        LoadTask[] tasks = {dog.requestSpineLoad(null), arena.getCat().requestSpineLoad(null)};
                        new ParallelTasks(tasks).start(new ScriptFollowUp(arenaFactory, 22));
                        return true;
                    }
                    case "ufo_grandpa": {
                        arena.getUfo().requestSpineLoad(new ScriptFollowUp(arenaFactory, 4));
                        return true;
                    }
                    case "grandma_sport_run": {
                        Grandma grandma = arena.getGrandma();
                        ActorCommand actorCommand = new GrandmaSportRunCommand();
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandma, actorCommand);
                        return true;
                    }
                    // Cancels the cat first, then picks variant 1 or 2 on a coin toss for the
                    // command options.
                    case "cat_boots": {
                        arena.getCat().safeCancel();
                        ArenaActor cat = arena.getCat();
                        int variant = AppEnvironment.random.nextBoolean() ? 1 : 2;
                        CatCommandOptions options = new CatCommandOptions(variant);
                        ActorCommand actorCommand = new CatCommand(options);
                        actorCommand.playCount = 1;
                        cat.loadSpineWithCallback(actorCommand, null);
                        return true;
                    }
                    case "cat_fight": {
                        arena.getCat().requestSpineLoad(new ScriptFollowUp(arenaFactory, 19));
                        return true;
                    }
                    // Half the time the command comes from invoking a FitnessRoutine, otherwise it
                    // is a GrandpaExerciseScene; either one runs on grandpa.
                    case "workout": {
                        Grandpa grandpa = arena.getGrandpa();
                        Command actorCommand;
                        if (AppEnvironment.random.nextFloat() < 0.5F) {
                            actorCommand = (Command) new FitnessRoutine(null, 0).invoke();
                        } else {
                            actorCommand = new GrandpaExerciseScene(1);
                        }
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "grandpa_sport_run": {
                        Grandpa grandpa = arena.getGrandpa();
                        ActorCommand actorCommand = new GrandpaSportRunCommand();
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandpa, actorCommand);
                        return true;
                    }
                    case "pig_chase": {
                        arena.getPig().requestSpineLoad(new ScriptAction(arenaFactory, 20));
                        return true;
                    }
                    case "pig_shark": {
                        arena.getPig().requestSpineLoad(new ScriptAction(arenaFactory, 13));
                        return true;
                    }
                    case "grandma_sunbathe": {
                        Grandma grandma = arena.getGrandma();
                        ActorCommand actorCommand = new GrandmaSunbatheCommand();
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandma, actorCommand);
                        return true;
                    }
                    case "sausage": {
                        arena.getGrandpa().requestSpineLoad(new ScriptFollowUp(arenaFactory, 26));
                        return true;
                    }
                    case "grandma_bike": {
                        ArenaActor grandma = arena.getGrandma();
                        LoadTask[] tasks = {grandma.requestSpineLoad(null), arena.getCat().requestSpineLoad(null)};
                        new ParallelTasks(tasks).start(new ScriptFollowUp(arenaFactory, 3));
                        return true;
                    }
                    case "grandma_swim": {
                        Grandma grandma = arena.getGrandma();
                        ActorCommand actorCommand = new GrandmaSwimCommand();
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandma, actorCommand);
                        return true;
                    }
                    case "grandma_yoga": {
                        Grandma grandma = arena.getGrandma();
                        ActorCommand actorCommand = new GrandmaYogaCommand();
                        actorCommand.playCount = 1;
                        ArenaActor.startAt(grandma, actorCommand);
                        return true;
                    }
                    case "test_horse": {
                        arena.getHorse().requestSpineLoad(new ScriptFollowUp(arenaFactory, 9));
                        return true;
                    }
                    case "cat_stand":
                        ArenaActor.startAt(arena.getCat(), new CatStandScript());
                        return true;
                    case "move_forward":
                        ArenaActor.startAt(arena.getGrandpa(), new MoveForwardScript());
                        return true;
                    case "tracker": {
                        // Grandpa's steps are heard beside his tracker until it ends.
                        TrackerScript tracker = new TrackerScript();
                        tracker.trackers.put("steps", new StepSoundScript());
                        ArenaActor.startAt(arena.getGrandpa(), tracker);
                        return true;
                    }
                    case "gift_drop": {
                        ArenaActor santa = arena.santa;
                        if (santa == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("santa");
                            throw null;
                        }
                        // The gift falls beside santa.
                        GiftActor gift = new GiftActor(arena);
                        gift.setWorldX(santa.getWorldX());
                        arena.getContainer().addChild(gift);
                        ArenaActor.startAt(gift, new GiftDropScript(santa));
                        return true;
                    }
                    case "flip":
                        ArenaActor.startAt(arena.getGrandpa(), new FlipEventScript());
                        return true;
                    case "switch_zone":
                        ArenaActor.startAt(arena.getGrandpa(), new SwitchZoneScript());
                        return true;
                    case "finish":
                        ArenaActor.startAt(arena.getGrandpa(), new FinishScript());
                        return true;
                    case "face_right":
                        ArenaActor.startAt(arena.getGrandpa(), new FaceRightScript());
                        return true;
                    case "escape": {
                        // The cat is sent off at a run, whatever it was doing.
                        Cat cat = arena.getCat();
                        StartRunScript start = new StartRunScript(cat);
                        // The script is owned by the cat and started only inside the load
                        // callback, so it never runs before the cat's spine is ready.
                        start.setOwner(cat);
                        cat.requestSpineLoad(loaded -> {
                            start.start();
                            return null;
                        });
                        return true;
                    }
                    case "actor_turn":
                        ArenaActor.startAt(arena.getGrandpa(), new ActorTurnCommand());
                        return true;
                    case "scratch_head": {
                        // Grandpa's refusal gesture plays once his spine is loaded.
                        Grandpa grandpa = arena.getGrandpa();
                        AnimationRequest request = new AnimationRequest();
                        request.setOwner(grandpa);
                        grandpa.requestSpineLoad(loaded -> new CaseAction(request, 5).invoke(loaded));
                        return true;
                    }
                    case "actor_stop":
                        ArenaActor.startAt(arena.getDog(), new ActorStopCommand());
                        return true;
                    case "sign":
                        ArenaActor.startAt(arena.getGrandpa(), new SignCommand(arena.getGrandpa()));
                        return true;
                    case "sound_event":
                        ArenaActor.startAt(arena.getGrandpa(), new SoundEventCommand("walk/default", arena.soundController));
                        return true;
                    case "replay": {
                        // Told while grandpa's replay plays, he plays it once more when it ends.
                        Grandpa grandpa = arena.getGrandpa();
                        // Only a script that is both a ReplayCommand and running is marked
                        // pending; anything else, including a finished replay, leads to a new
                        // replay started on grandpa.
                        if (grandpa.getScript() instanceof ReplayCommand && grandpa.getScript().isRunning()) {
                            ((ReplayCommand) grandpa.getScript()).isPending = true;
                            return true;
                        }
                        ArenaActor.startAt(grandpa, new ReplayCommand("replay/default"));
                        return true;
                    }
                    case "tracks": {
                        // Grandpa's track player plays his track of the walk beside the walk.
                        Grandpa grandpa = arena.getGrandpa();
                        grandpa.requestSpineLoad(loaded -> {
                            TrackPlayerScript player = new TrackPlayerScript();
                            grandpa.runScript(player, null);
                            TrackScript track = new TrackScript("walk");
                            // The track is marked blocking and is added to the player after the
                            // player is already running on grandpa.
                            track.blocking = true;
                            player.addChild(track);
                            return null;
                        });
                        return true;
                    }
                    // The dog is cancelled first, then plays its howl animation through a
                    // SpineCommand once its spine has loaded.
                    case "howl": {
                        Dog dog = arena.getDog();
                        dog.safeCancel();
                        dog.requestSpineLoad(new SpineCommand(dog, 3, new SpineAnimationAction(dog, "howl"), null));
                        return true;
                    }
                    // Each call adds a new jumper to the container before its jump animation
                    // loads.
                    case "steel_jump": {
                        SteelJumpActor jumper = new SteelJumpActor(arena);
                        arena.getContainer().addChild(jumper);
                        jumper.requestSpineLoad(new SpineCommand(jumper, 3, new SpineAnimationAction(jumper, "jump"), null));
                        return true;
                    }
                    case "skating": {
                        Skater skater = new Skater(arena);
                        arena.getContainer().addChild(skater);
                        ArenaActor.startAt(skater, new SkatingCommand());
                        return true;
                    }
                    case "shadow": {
                        // Grandpa's shadow, where he stands.
                        Grandpa caster = arena.getGrandpa();
                        ShadowActor shadow = new ShadowActor(arena, caster);
                        shadow.setWorldPositionXZ(new Vector2(caster.getWorldX(), caster.getWorldZ()));
                        arena.getContainer().addChild(shadow);
                        shadow.requestSpineLoad(new SpineCommand(shadow, 3, new SpineAnimationAction(shadow, "hide"), null));
                        return true;
                    }
                    case "breath": {
                        // A breath fades in and out beside grandpa, or grandma as the target;
                        // gender 1 picks the man's sounds.
                        ArenaActor person = "grandma".equals(targetName) ? arena.getGrandma() : arena.getGrandpa();
                        IdleBreathAnimation breath = new IdleBreathAnimation(person);
                        breath.clip = new DisplayObject();
                        breath.clip.setName("breath");
                        breath.gender = person instanceof Grandpa ? 1 : 0;
                        person.runScript(breath, null);
                        return true;
                    }
                    case "bridge": {
                        Grandpa grandpa = arena.getGrandpa();
                        grandpa.runScript(new BridgeObject(grandpa), null);
                        return true;
                    }
                    // Unknown keys return false; a malformed split and a null bird pick are the
                    // only other ways to get false here.
                    default:
                        return false;
                }
                // Reached only by a case that breaks, which happens when a targeted command's
                // target matches none of its branches; such a command still counts as handled.
                return true;
            }
        }
        // Reached when the part is inactive or the command is null.
        return false;
    }

    public final Dragon getDragon() {
        Dragon dragon = this.dragon;
        if (dragon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragon");
            throw null;
        }
        return dragon;
    }

    public final Grandma getGrandma() {
        Grandma grandma = this.grandma;
        if (grandma == null) {
            Intrinsics.throwUninitializedPropertyAccessException("grandma");
            throw null;
        }
        return grandma;
    }

    /**
     * Most commands and launchActors go through here; before createActors it throws.
     */
    public final Grandpa getGrandpa() {
        Grandpa grandpa = this.grandpa;
        if (grandpa == null) {
            Intrinsics.throwUninitializedPropertyAccessException("grandpa");
            throw null;
        }
        return grandpa;
    }

    public final Horse getHorse() {
        Horse horse = this.horse;
        if (horse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("horse");
            throw null;
        }
        return horse;
    }

    public final Pig getPig() {
        Pig pig = this.pig;
        if (pig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pig");
            throw null;
        }
        return pig;
    }

    /**
     * Builds a new color on every call: one set of components for the season id "winter", a
     * different set for every other season.
     */
    public final ShadowColor getShadowColor() {
        if (Intrinsics.areEqual(getLandscapeView().getContext().model.season.getId(), "winter")) {
            return new ShadowColor(0.0F, 0.0F, 0.5019608F, 0.13725491F);
        }
        return new ShadowColor(0.0F, 0.0F, 0.0F, 0.27450982F);
    }

    /**
     * Lazy builds the helper on the first call; initialize, onActiveChange and dispose all go
     * through here.
     */
    public final LazyHelper getLazyHelper() {
        return (LazyHelper) this.lazyHelper.getValue();
    }

    public final Tractor getTractor() {
        Tractor tractor = this.tractor;
        if (tractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tractor");
            throw null;
        }
        return tractor;
    }

    public final Ufo getUfo() {
        Ufo ufo = this.ufo;
        if (ufo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ufo");
            throw null;
        }
        return ufo;
    }

    /**
     * Takes the stage's edge x at boundIndex in the container's space and projects it at the given
     * distance; isActorInBounds passes index 1 for the left limit and 2 for the right.
     */
    public final float projectCoordinate(float distance, int boundIndex) {
        return getLandscape().getProjector().projectX(getLandscape().requireStage().getEdgeX(getContainer(), boundIndex), distance);
    }

    /**
     * Accepts an actor only if its span fits inside the projected stage edges at its own depth
     * and, when it has a level, also inside the edges at that level's depth and clear of every
     * range the level's task reports. The span reaches one width on each side of worldX: at worldX
     * 500 with width 40 it runs from 460 to 540.
     */
    public final boolean isActorInBounds(ArenaActor actor) {
        float left = actor.getWorldX() - actor.getWidth();
        float worldX = actor.getWorldX();
        float right = actor.getWidth() + worldX;
        float leftLimit = projectCoordinate(actor.getWorldZ(), 1);
        float rightLimit = projectCoordinate(actor.getWorldZ(), 2);
        if (left < leftLimit || right > rightLimit) {
            return false;
        }
        // An actor with no level needs only the stage check above.
        if (Intrinsics.areEqual(actor.getLevelId(), ColorMath.NO_LEVEL_ID)) {
            return true;
        }
        ValidationTask task = this.villageSpawners.findTask(actor.getLevelId());
        float depth = task.depth;
        // left can exceed right only when the width is negative; that fails the argument check and
        // gives false.
        if (left > right) {
            Require.failArgument("Failed requirement.");
            return false;
        }
        float taskLeftLimit = task.getOwner().arena.projectCoordinate(depth, 1);
        float taskRightLimit = task.getOwner().arena.projectCoordinate(depth, 2);
        if (left < taskLeftLimit || right > taskRightLimit) {
            return false;
        }
        // Any overlap with a range rejects the actor, touching edges included: a range of 450 to
        // 470 meets the span 460 to 540, since 450 <= 540 and 470 >= 460.
        for (Point2D range : task.getRanges()) {
            if (range.values[0] <= right && range.values[1] >= left) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts every actor's opening behavior, or does nothing at all while the ignoreActors
     * preference is true. It needs createActors to have run, since it reads each actor through a
     * getter or a field check that throws otherwise. In this file it is called from afterAttach,
     * from appear after everything was cancelled, and when ignoreActors is cleared.
     */
    public final void launchActors() {
        MpLoggerKt.p("VillageArena.launchActors()");
        if (!(Boolean) Preferences.ignoreActors.value) {
            ChickenFlock chickenFlock = getChickenFlock();
            LandscapePartWithContainer owner = chickenFlock.owner;
            // The flock comes out with probability one half, and never while the season id is
            // "winter".
            boolean enabled = AppEnvironment.random.nextFloat() < 0.5F && !Intrinsics.areEqual(owner.getContext().model.season.getId(), "winter");
            chickenFlock.enabled = enabled;
            if (enabled) {
                FlockCount flockCount = new FlockCount();
                // The count is drawn from the flock's counts, but demo mode replaces it with
                // ChickenFlock.SIZE.
                flockCount.count = ((Number) CollectionHelper.pickRandom(chickenFlock.counts)).intValue();
                if (((ArenaState) owner.getLandscape()).getContext().demo.isActive()) {
                    flockCount.count = ChickenFlock.SIZE;
                }
                // The group watches every member's load task and runs the flock's callback once
                // they have all finished; addOrNot receives each task that requestSpineLoad
                // returns.
                CompletionGroup completionGroup = new CompletionGroup();
                completionGroup.setWatcher(true);
                completionGroup.setOnFinishCallbackFun(new ActorCallback(chickenFlock, 15));
                for (Object next : chickenFlock.members) {
                    ArenaActor member = (ArenaActor) next;
                    completionGroup.addOrNot(member.requestSpineLoad(new ChickenStart(19, flockCount, member)));
                }
            } else if (!chickenFlock.disposed) {
                FlockTimer flockTimer = chickenFlock.timer;
                flockTimer.mode = "show";
                EventSignal signal = flockTimer.onTick;
                signal.removeAll();
                signal.addOnce(new FlockSignal(chickenFlock, 2));
                flockTimer.start();
            }
            // The main five actors start at once; the occasional visitors below are only
            // scheduled, and only while they are not disposed.
            getGrandpa().restart();
            getGrandma().restart();
            Dog dog = getDog();
            dog.requestSpineLoad(new DogAction(dog, 3));
            ArenaActor cat = getCat();
            cat.requestSpineLoad(new ActorCallback(cat, 13));
            Cow cow = getCow();
            cow.requestSpineLoad(new CowAction(cow, 2));
            Horse horse = getHorse();
            horse.requestSpineLoad(new HorseAction(horse, 0));
            Pig pig = getPig();
            pig.requestSpineLoad(new PigAction(pig, 0));
            Tractor tractor = getTractor();
            if (!tractor.isDisposed()) {
                tractor.scheduleRide();
            }
            Ufo ufo = getUfo();
            if (!ufo.isDisposed()) {
                ufo.scheduleVisit();
            }
            // Visitors without getters are read from their fields and throw with the field's name,
            // yaga for babaYaga, if createActors has not run.
            BabaYaga babaYaga = this.babaYaga;
            if (babaYaga == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yaga");
                throw null;
            }
            if (!babaYaga.isDisposed()) {
                babaYaga.scheduleFlight();
            }
            Witch witch = this.witch;
            if (witch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("witch");
                throw null;
            }
            if (!witch.isDisposed()) {
                witch.scheduleFlight();
            }
            Dragon dragon = getDragon();
            if (!dragon.isDisposed()) {
                dragon.schedule();
            }
            Moroz moroz = this.moroz;
            if (moroz == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moroz");
                throw null;
            }
            if (!moroz.isDisposed()) {
                moroz.scheduleVisit();
            }
            Santa santa = this.santa;
            if (santa == null) {
                Intrinsics.throwUninitializedPropertyAccessException("santa");
                throw null;
            }
            if (!santa.isDisposed()) {
                santa.scheduleVisit();
            }
            Loh loh = this.loh;
            if (loh == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loh");
                throw null;
            }
            if (!loh.isDisposed()) {
                loh.schedule();
            }
        }
    }

    /**
     * Shows the world coordinates under the pointer on hover, or on a touch that moves. The
     * pointer is converted twice: into the landscape parent's space to place the tooltip, and into
     * the container's space for the camera's screenToWorld. The text is both world values rounded
     * to whole numbers, so (123.6, -4.2) reads "124, -4".
     */
    public final void updateCoordinatesTooltip(HitRequest request) {
        float globalY = request.y;
        float globalX = request.x;
        // Read as hover, or touch together with move, since && binds tighter than ||.
        if (request.isHover() || request.isTouch() && request.isMove()) {
            Vector2 tooltipPoint = new Vector2();
            DisplayContainer parent = getLandscape().requireParent();
            parent.globalToLocal(new Vector2(globalX, globalY), tooltipPoint);
            Vector2 localPoint = new Vector2();
            getContainer().globalToLocal(new Vector2(globalX, globalY), localPoint);
            float[] world = getLandscapeView().getCamera().screenToWorld(localPoint).values;
            String xText = ThreadUtil.format("%.0f", world[0]);
            String yText = ThreadUtil.format("%.0f", world[1]);
            String text = xText + ", " + yText;
            CoordinatesTooltip tooltip = this.coordinatesTooltip;
            tooltip.setText(text);
            // The tooltip is added to the parent on first use and stays there until detach removes
            // it.
            if (tooltip.parent == null) {
                parent.addChild(tooltip);
            }
            tooltip.layout();
            float[] position = tooltipPoint.values;
            // Centers the tooltip over the pointer with its bottom at the pointer: a pointer at
            // (200, 300) and a 60 by 20 tooltip give x 170 and y 280.
            tooltip.setX(position[0] - tooltip.width / 2.0F);
            tooltip.setY(position[1] - tooltip.height);
            tooltip.autoHide = true;
            tooltip.setVisible(true);
            tooltip.setAlpha(1.0F);
        }
        // The request is marked consumed whether or not the tooltip was updated.
        request.isConsumed = true;
    }

    /**
     * Reacts to landscape context changes, and only while the chicken flock is out. In demo mode a
     * chicken that sits at its combined start index and is not running gets a random delay;
     * outside demo, running chickens get speed 25. Members with no script are skipped.
     */
    public final void updateScriptSpeed(DeltaEvent event) {
        ContextDelta delta = (ContextDelta) event.delta;
        // Nothing changes unless the delta has all or demo set.
        if (delta.all || delta.demo) {
            ChickenFlock chickenFlock = getChickenFlock();
            if (chickenFlock.enabled) {
                for (Object next : chickenFlock.members) {
                    ScriptRunner script = (ScriptRunner) ((ArenaActor) next).getScript();
                    if (script == null) {
                        continue;
                    }

                    if (((ArenaState) chickenFlock.owner.getLandscape()).getContext().demo.isActive()) {
                        int index = ArenaMath.combine(script.getFirstIndex(), script.getSecondIndex());
                        if (script.currentIndex == index && !Intrinsics.areEqual(((ArenaActor) script.getActor()).getGaitName(), "run")) {
                            // nextInt(20, 28) times 1000 gives a delay in whole seconds, so a draw
                            // of 23 gives 23000 ms. It is written only when delayMs is not already
                            // positive, so a delay already pending is kept.
                            long delay = AppEnvironment.random.nextInt(20, 28) * 1000L;
                            if (script.delayMs <= 0L) {
                                script.delayMs = delay;
                            }
                        }
                        continue;
                    }
                    if (Intrinsics.areEqual(((ArenaActor) script.getActor()).getGaitName(), "run")) {
                        script.setSpeed(25);
                    }
                }
            }
        }
    }

    /**
     * Follows the current precipitation: while it rains a single rain effect is scheduled with
     * 8000, and once it stops every rain effect in active and pending is flagged cancelled before
     * both lists are pruned through EffectFilter.
     */
    public final void updateRainEffect() {
        boolean raining = getLandscapeView().getContext().model.weather.current.precipitation.isRain();
        TimedEffects timedEffects = this.timedEffects;
        if (raining) {
            // The contains check keeps repeated weather changes during rain from scheduling a
            // second rain effect.
            if (!timedEffects.contains("rain")) {
                timedEffects.schedule(new TimedEffect("rain", null, 0, 28), 8000);
            }
            return;
        }
        List pending = timedEffects.pending;
        List active = timedEffects.active;
        for (Object next : active) {
            TimedEffect effect = (TimedEffect) next;
            if (effect.name.equals("rain")) {
                effect.cancelled = true;
            }
        }
        for (Object next : pending) {
            TimedEffect effect = (TimedEffect) next;
            if (effect.name.equals("rain")) {
                effect.cancelled = true;
            }
        }
        ListEditing.removeMatching(new EffectFilter(17), active);
        ListEditing.removeMatching(new EffectFilter(18), pending);
    }

    /**
     * Adds or removes a trace line for one actor. (actor.trace != null) == enabled means the trace
     * already matches the request, so the call returns at once and enabling twice adds only one
     * trace.
     */
    public final void setTraceEnabled(Actor actor, boolean enabled) {
        if (actor.trace != null == enabled) {
            return;
        }
        if (enabled) {
            TraceActor traceActor = new TraceActor(getLandscape().getProjector(), getContainer(), false);
            int red = Math.min(0, 255);
            int green = Math.min(255, 255);
            // Packs red 0, green 255 and blue 51 into one int: (0 << 16) | (255 << 8) | 51 =
            // 65331, which is 0x00FF33.
            traceActor.setColor(Math.min(51, 255) | (red << 16 | green << 8));
            traceActor.setAlpha(1.0F);
            traceActor.lineWidth = 2.0F;
            // Named after the actor with _trace appended, added to the container and stored on the
            // actor so a later disable can find and remove it.
            traceActor.setName(actor.getName() + "_trace");
            getContainer().addChild(traceActor);
            actor.trace = traceActor;
            return;
        }
        DisplayContainer container = getContainer();
        TraceActor traceActor = actor.trace;
        if (traceActor != null) {
            container.removeChild(traceActor);
            actor.trace = null;
            return;
        }
        Require.fail("Required value was null.");
    }

    /**
     * Brings the container's motion listener in line with the showCoordinatesTooltip preference:
     * returns when the listener's presence already matches it, removes the listener and
     * interaction when the preference is off, and otherwise prepares the tooltip and a hit rect
     * before listening.
     */
    public final void setupMotionListener() {
        boolean value = (Boolean) Preferences.showCoordinatesTooltip.value;
        if (value == getContainer().getOnMotion().contains(
                new FunctionAdapter(1, this, VillageArena.class, "onContainerMotion", "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 18)
        )) {
            return;
        }
        if (!value) {
            getContainer().setInteractive(false);
            EventDispatcher onMotion = getContainer().getOnMotion();
            onMotion.remove(new FunctionAdapter(1, this, VillageArena.class, "onContainerMotion", "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 19));
            return;
        }

        CoordinatesTooltip tooltip = this.coordinatesTooltip;
        tooltip.setInteractive(false);
        tooltip.hideDelayMs = 5000L;
        // The tooltip is created only on the first call that turns it on; later calls reuse it.
        if (!tooltip.created) {
            tooltip.create();
        }
        // The hit rect covers the landscape view at its width and height as of this call, so the
        // whole view reports motion.
        getContainer().setHitRect(new Rectangle(0.0F, 0.0F, getLandscape().getView().width, getLandscape().getView().height));
        getContainer().setInteractive(true);
        EventDispatcher onMotion = getContainer().getOnMotion();
        onMotion.add(new FunctionAdapter(1, this, VillageArena.class, "onContainerMotion", "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 20));
    }

    /**
     * Runs the same wiring as an attach.
     */
    @Override
    public final void onStart() {
        afterAttach();
    }

    /**
     * Wires the part to a newly attached landscape, and the order matters. It first checks that
     * the container's children run in non-increasing pseudo-z, then attaches spawner tasks and
     * listeners, creates the bench controller, and only then creates and launches the actors,
     * because launchActors reads actors that createActors makes.
     */
    @Override
    public final void afterAttach() {
        MpLoggerKt.p("[" + getContext().renderer.name + "] === VillageArena.doAfterAttach()");
        DisplayNode prevChild = null;
        for (DisplayNode it : getContainer().getChildren()) {
            if (prevChild != null) {
                float z = it.getPseudoZ();
                float prevZ = prevChild.getPseudoZ();
                // NaN depths are skipped; a pair such as 1220 followed by 1500 fails, reports both
                // names and stops the attach before any actor exists.
                if (!Float.isNaN(z) && !Float.isNaN(prevZ) && z > prevZ) {
                    MpLoggerKt.severe("child.name=" + it.getName() + ", z=" + z);
                    MpLoggerKt.severe("prevChild.name=" + prevChild.getName() + ", z=" + prevZ);
                    ErrorReporter.putString("child.name", it.getName());
                    ErrorReporter.putString("prevChild.name", prevChild.getName());
                    Require.fail("Incorrect order, child.z > prevChild.z");
                    return;
                }
            }
            prevChild = it;
        }

        ArenaState landscape = (ArenaState) getLandscape();
        // Each validation task binds to the landscape here, before isActorInBounds can look it up.
        for (ValidationTask task : villageSpawners.tasks) {
            task.attach(landscape);
        }
        sceneBinder.refresh();
        EventDispatcher contextChange = getLandscape().getContext().onChange;
        contextChange.add(new FunctionAdapter(1, this, VillageArena.class, "onLandscapeContextChange", "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 10));
        getLandscape().getView().getContext().model.weather.onChange.add(new NoArgFunctionAdapter(0, this, VillageArena.class, "onWeatherChange", "onWeatherChange()V", 0, 3));
        benchController = new BenchController(getLandscapeView());
        createActors();
        launchActors();
        setupMotionListener();
        MpLogger.INSTANCE.getRd();
        MpLoggerKt.p("[" + getContext().renderer.name + "] === ~VillageArena.doAfterAttach()");
    }

    /**
     * Relaunches the actors only when the landscape was hidden longer than refreshIntervalMs.
     * While lastVisibleTime is NaN nothing happens; a gap of 240000 ms against the 300000 ms
     * interval also leaves the running scene as it is.
     */
    @Override
    public final void appear() {
        MpLoggerKt.p("VillageArena.doAppear()");
        if (TimeUtil.isNaN(getLandscape().lastVisibleTime)) {
            return;
        }

        if (System.currentTimeMillis() - getLandscape().lastVisibleTime <= refreshIntervalMs) {
            return;
        }

        GroundCover groundCover = this.groundCover;
        if (groundCover.isStarted) {
            groundCover.restart();
        }
        // The chicken timer loses its handlers before stopping, and the chickens are cancelled but
        // kept, unlike in disposeActors, which disposes them.
        ChickenFlock chickenFlock = getChickenFlock();
        FlockTimer flockTimer = chickenFlock.timer;
        flockTimer.onTick.removeAll();
        flockTimer.stop();
        for (Object next : chickenFlock.members) {
            ArenaActor member = (ArenaActor) next;
            if (!member.isDisposed()) {
                member.safeCancel();
            }
        }
        BirdFlocks birdFlocks = this.birdFlocks;
        birdFlocks.getStork().safeCancel();
        // The main stork is cancelled and started again; the baby and the second stork are only
        // cancelled.
        birdFlocks.getStork().start();
        birdFlocks.getStorkBaby().safeCancel();
        birdFlocks.getSecondStork().safeCancel();
        timer.reset();
        // Every actor is cancelled so that launchActors starts each one afresh.
        for (Object element : this.actors) {
            ((ArenaActor) element).safeCancel();
        }
        launchActors();
    }

    /**
     * A plain container named arena holds every child this part adds, static parts and actors
     * alike.
     */
    @Override
    public final DisplayNode createContainer() {
        DisplayNode container = new DisplayContainer();
        container.setName("arena");
        return container;
    }

    /**
     * Undoes afterAttach: the tooltip and motion listener go first, the sound stops, the
     * container's children are disposed, then the actors and listeners are dropped and the timed
     * effects cleared. disposeActors skips any actor whose isDisposed is already true, so one
     * disposed along with the children is not disposed again.
     */
    @Override
    public final void detach() {
        MpLoggerKt.p("[" + getContext().renderer.name + "] === VillageArena.doDetach()");
        coordinatesTooltip.removeFromParent();
        // The listener is removed only when present, since setupMotionListener adds it only while
        // the preference is on.
        if (getContainer().getOnMotion().contains(
                new FunctionAdapter(1, this, VillageArena.class, "onContainerMotion", "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 11))
        ) {
            EventDispatcher onMotion = getContainer().getOnMotion();
            onMotion.remove(new FunctionAdapter(1, this, VillageArena.class, "onContainerMotion", "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 12));
        }
        soundController.stop();
        getContainer().disposeChildren();
        disposeActors();
        EventDispatcher contextChange = getLandscape().getContext().onChange;
        contextChange.remove(new FunctionAdapter(1, this, VillageArena.class, "onLandscapeContextChange", "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 13));
        getLandscape().getView().getContext().model.weather.onChange.remove(new NoArgFunctionAdapter(0, this, VillageArena.class, "onWeatherChange", "onWeatherChange()V", 0, 4));
        TimedEffects timedEffects = this.timedEffects;
        timedEffects.byName.clear();
        timedEffects.pending.clear();
        MpLoggerKt.p("[" + getContext().renderer.name + "] === ~VillageArena.doDetach()");
    }

    @Override
    public final void disappear() {
        MpLoggerKt.p("VillageArena.doDisappear()");
    }

    /**
     * Final teardown: a second call fails the check and returns. It releases the helper, drops the
     * two preference listeners that initialize added, and disposes the spine manager, which throws
     * if initialize never set it.
     */
    @Override
    public final void dispose() {
        MpLoggerKt.p("[" + getContext().renderer.name + "] === VillageArena.doDispose()");
        if (this.disposed) {
            Require.fail("VillageArena is already disposed");
            return;
        }

        getLazyHelper().release();
        EventDispatcher ignoreActors = Preferences.ignoreActors;
        ignoreActors.remove(new FunctionAdapter(1, this, VillageArena.class, "onIgnoreActorsChange", "onIgnoreActorsChange(Z)V", 0, 14));
        EventDispatcher showTooltip = Preferences.showCoordinatesTooltip;
        showTooltip.remove(new FunctionAdapter(1, this, VillageArena.class, "onShowCoordinatesTooltipChange", "onShowCoordinatesTooltipChange(Z)V", 0, 15));
        RsSpineManager rsSpineManager = this.spineManager;
        if (rsSpineManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spineManager");
            throw null;
        }
        rsSpineManager.dispose();
        MpLoggerKt.p("[" + getContext().renderer.name + "] === ~VillageArena.doDispose()");
    }

    /**
     * Creates the chicken flock and every actor, adding each one to the container, to actors and
     * to its field, in a fixed order that appear and disposeActors later walk. afterAttach checks
     * depth order before calling this, so the actors' own pseudo-z is never part of that check.
     * Horse, pig, santa and moroz get their spine, skin and gait setup here; the rest are used as
     * their constructors leave them.
     */
    public final void createActors() {
        this.chickenFlock = new ChickenFlock(this);

        Grandpa grandpa = new Grandpa(this);
        getContainer().addChild(grandpa);
        ArrayList actors = this.actors;
        actors.add(grandpa);
        this.grandpa = grandpa;

        Grandma grandma = new Grandma(this);
        getContainer().addChild(grandma);
        actors.add(grandma);
        this.grandma = grandma;

        Dog dog = new Dog(this);
        getContainer().addChild(dog);
        actors.add(dog);
        this.dog = dog;

        Cat cat = new Cat(this);
        getContainer().addChild(cat);
        actors.add(cat);
        this.cat = cat;

        Horse horse = new Horse(this);
        horse.setName("horse");
        horse.spineName = "horse";
        horse.skeletonFiles = new String[] {"horse.skel"};
        horse.setSkinName("grey");
        horse.animationName = "walk/default";
        horse.setDirection(2);
        // The horse walks at 120; run becomes its walk gait with weight 2, and canter with weight
        // 10 and grot with weight 2 are added beside it.
        horse.setScale(0.124999985F);
        horse.canWalk = true;
        horse.walkSpeed = 120.0F;
        horse.offsetX = 0.0F;
        horse.offsetY = 0.0F;
        AnimationFilter animationFilter = horse.animationFilter;
        animationFilter.primaryNames = Horse.PRIMARY_ANIMATIONS;
        animationFilter.secondaryNames = Horse.SECONDARY_ANIMATIONS;
        GaitSpec run = new HorseGait(horse, "run");
        run.weight = 2.0F;
        horse.setWalkGait(run);
        GaitSpec canter = new HorseGait(horse, "canter");
        canter.weight = 10.0F;
        horse.addGait(canter);
        GaitSpec grot = new HorseGait(horse, "grot");
        grot.weight = 2.0F;
        horse.addGait(grot);
        getContainer().addChild(horse);
        actors.add(horse);
        this.horse = horse;

        Cow cow = new Cow(this);
        getContainer().addChild(cow);
        actors.add(cow);
        this.cow = cow;

        Pig pig = new Pig(this);
        pig.setName("pig");
        pig.spineName = "pig";
        pig.skeletonFiles = new String[] {"pig.skel"};
        pig.animationName = "idle/stand";
        pig.setDirection(2);
        pig.setScale(0.78124994F);
        pig.canWalk = true;
        pig.walkSpeed = 60.0F;
        pig.offsetX = 0.0F;
        pig.offsetY = 0.0F;
        GaitSpec pigRun = new GaitSpec("run");
        pigRun.weight = 8.0F;
        // Pig gait speeds and steps scale with getSizeScale: at a size scale of 1 the run gait
        // moves at 167 with steps of 274.5, and at 0.5 it moves at 83.5 with steps of 137.25.
        Float runSpeed = pig.getSizeScale() * 167.0F;
        pigRun.speedRange = new Pair(runSpeed, runSpeed);
        Float runStep = pig.getSizeScale() * 274.5F;
        pigRun.stepRange = new Pair(runStep, runStep);
        pigRun.stepListener = new StepSoundHandler(pig, 4);
        pig.setWalkGait(pigRun);
        GaitSpec biped = new GaitSpec("biped");
        biped.orientation = Axis.VERTICAL;
        biped.animName = "walk/biped";
        // The biped, slow and fun gaits each take a pair of scaled values for speed and for step;
        // biped also gets a vertical orientation and fun a priority of 100.
        biped.speedRange = new Pair(pig.getSizeScale() * 42.6F, pig.getSizeScale() * 32.4F);
        Float bipedStep = pig.getSizeScale() * 47.6F;
        biped.stepRange = new Pair(bipedStep, bipedStep);
        biped.stepListener = new StepSoundHandler();
        pig.addGait(biped);
        GaitSpec slow = new GaitSpec("slow");
        slow.animName = "walk/slow";
        slow.speedRange = new Pair(pig.getSizeScale() * 5.0F, pig.getSizeScale() * 4.9F);
        slow.stepRange = new Pair(pig.getSizeScale() * 29.4F, pig.getSizeScale() * 12.6F);
        slow.stepListener = new StepSoundHandler(pig, 4);
        pig.addGait(slow);
        GaitSpec fun = new GaitSpec("fun");
        fun.animName = "walk/fun";
        fun.priority = 100.0F;
        fun.speedRange = new Pair(pig.getSizeScale() * 37.7F, pig.getSizeScale() * 12.8F);
        Float funStep = pig.getSizeScale() * 37.7F;
        fun.stepRange = new Pair(funStep, funStep);
        fun.stepListener = new StepSoundHandler(pig, 4);
        pig.addGait(fun);
        getContainer().addChild(pig);
        actors.add(pig);
        this.pig = pig;

        Tractor tractor = new Tractor(this);
        getContainer().addChild(tractor);
        actors.add(tractor);
        this.tractor = tractor;

        Ufo ufo = new Ufo(this);
        getContainer().addChild(ufo);
        actors.add(ufo);
        this.ufo = ufo;

        BabaYaga babaYaga = new BabaYaga(this);
        getContainer().addChild(babaYaga);
        actors.add(babaYaga);
        this.babaYaga = babaYaga;

        Witch witch = new Witch(this);
        witch.setSkinName("light");
        getContainer().addChild(witch);
        actors.add(witch);
        this.witch = witch;

        Dragon dragon = new Dragon(this);
        getContainer().addChild(dragon);
        actors.add(dragon);
        this.dragon = dragon;

        // Santa and moroz load the same moroz spine and moroz.skel at the same 0.15 scale and
        // differ by skin and loop animation; moroz also gets an idle gait with the loop variant.
        Santa santa = new Santa(this);
        santa.animationName = "santa/loop";
        santa.setName("santa");
        santa.spineName = "moroz";
        santa.skeletonFiles = new String[] {"moroz.skel"};
        santa.setSkinName("santa");
        santa.setDirection(2);
        santa.setScale(0.15F);
        getContainer().addChild(santa);
        actors.add(santa);
        this.santa = santa;

        Moroz moroz = new Moroz(this);
        moroz.animationName = "moroz/loop";
        GaitSpec loop = new GaitSpec("moroz");
        loop.variant = "loop";
        moroz.setIdleGait(loop);
        moroz.setName("moroz");
        moroz.spineName = "moroz";
        moroz.skeletonFiles = new String[] {"moroz.skel"};
        moroz.setSkinName("moroz");
        moroz.setDirection(2);
        moroz.setScale(0.15F);
        moroz.modelName = "moroz";
        getContainer().addChild(moroz);
        actors.add(moroz);
        this.moroz = moroz;

        Loh loh = new Loh(this);
        getContainer().addChild(loh);
        actors.add(loh);
        this.loh = loh;

        // A second instance of the same Cat class, named cat2 and marked non-primary so it is told
        // apart from the main cat.
        Cat secondCat = new Cat(this);
        secondCat.setName("cat2");
        secondCat.isPrimary = false;
        getContainer().addChild(secondCat);
        actors.add(secondCat);
        this.secondCat = secondCat;
    }

    /**
     * Disposes all actors and the chicken flock for detach. The flock is flagged disposed first so
     * launchActors leaves its timer alone, its timer is stopped with its handlers cleared, and its
     * members are disposed and removed. The active effect is cancelled, the timer reset and the
     * storks reset as in appear, and then each actor not yet disposed is disposed.
     */
    public final void disposeActors() {
        MpLoggerKt.p("VillageArena.disposeActors()");
        ChickenFlock chickenFlock = getChickenFlock();
        chickenFlock.disposed = true;
        FlockTimer flockTimer = chickenFlock.timer;
        flockTimer.onTick.removeAll();
        flockTimer.stop();
        for (Object next : chickenFlock.members) {
            ArenaActor member = (ArenaActor) next;
            if (!member.isDisposed()) {
                member.dispose();
            }
        }
        chickenFlock.members.clear();
        EffectManager effectManager = this.effectManager;
        EffectHandle activeEffect = effectManager.activeEffect;
        if (activeEffect != null) {
            activeEffect.cancel();
        }
        effectManager.activeEffect = null;
        timer.reset();
        BirdFlocks birdFlocks = this.birdFlocks;
        birdFlocks.getStork().safeCancel();
        birdFlocks.getStork().start();
        birdFlocks.getStorkBaby().safeCancel();
        birdFlocks.getSecondStork().safeCancel();
        for (Object element : this.actors) {
            ArenaActor actor = (ArenaActor) element;
            if (!actor.isDisposed()) {
                actor.dispose();
            }
        }
        // The disposed actors are dropped, so a later attach's createActors starts from none.
        this.actors.clear();
    }

    /**
     * With ignoreActors set every actor stops; cleared, they are launched again.
     */
    public final void onIgnoreActorsChange(boolean ignore) {
        if (ignore) {
            for (Object element : this.actors) {
                ((ArenaActor) element).safeCancel();
            }
        } else if (grandpa != null) {
            // Reached only when grandpa is set, that is after createActors; clearing the
            // preference before the first attach launches nothing.
            launchActors();
        }
    }

    /**
     * Preference changes while detached are ignored; afterAttach applies the current value through
     * setupMotionListener.
     */
    public final void onShowCoordinatesTooltipChange(boolean show) {
        if (isAttached) {
            setupMotionListener();
        }
    }

    /**
     * The container's motion handler, added and removed by setupMotionListener.
     */
    public final void onContainerMotion(HitRequest e) {
        updateCoordinatesTooltip(e);
    }

    /**
     * The landscape context handler, added in afterAttach and removed in detach.
     */
    public final void onLandscapeContextChange(DeltaEvent e) {
        updateScriptSpeed(e);
    }

    /**
     * The weather handler, added in afterAttach and removed in detach.
     */
    public final void onWeatherChange() {
        updateRainEffect();
    }

    /**
     * The storks' flight timers.
     */
    public final Tickers tickers = new Tickers(() -> VillageArena.this.birdFlocks.getStork(), () -> VillageArena.this.birdFlocks.getSecondStork());

    public final GiftManager giftManager = new GiftManager();
}
