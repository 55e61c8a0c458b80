/*
 * invoke first checks the ids that have their own set-up: 29, 19, 13 and 14, then the five that
 * startScene handles, then 1. Any other id looks its row up in SCENES, cancels the named actor,
 * and starts the row's animation on it through SceneAction.scene and ArenaActor.startAt. Extras
 * then depend on the id. Abductions run the beam's start and end on the caught actor, santa's
 * command gets an onFinish that brings the gift, and id 3 starts the same animation on the cat.
 */
package unnamed;

import kotlin.Unit;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The scenes that a village command starts once its actors are loaded, by id: the actor named
 * plays the scene's animation (at its spot, where it has one). 0 then drops santa's gift; 1
 * glides the UFO across the sky; 13 runs grandpa's pull-ups on the swings; 14 has grandma water
 * with her can; 19 has the dog chase the cat; 29 puts the cat on the swings. The UFO's
 * abductions (2, 4, 5) light their catch.
 */
public final class ScriptFollowUp implements SingleArgCallback {
    /**
     * Rows are indexed by id and hold an actor name, a scene name and an animation path. Ids whose
     * branches come before the lookup (1, 14, 19, 22, 29) hold null, and only ids 0 to 29 fall
     * inside the table.
     */
    private static final String[][] SCENES = {
        {"santa", "santa", "santa/loop"},
        null,
        {"ufo", "ufo_cow", "abduct/cow"},
        {"grandma", "grandma_bike", "bike/default"},
        {"ufo", "ufo_grandpa", "abduct/grandpa"},
        {"ufo", "ufo_cat", "abduct/cat"},
        {"ufo", "ufo_dog", "abduct/dog"},
        {"ufo", "ufo_alien", "alien/default"},
        {"dog", "test_dog", "test/default"},
        {"horse", "test_horse", "test/default"},
        {"cow", "test_cow", "test/default"},
        {"pig", "test_pig", "test/default"},
        {"grandpa", "badminton", "badminton/default"},
        {"grandpa", "pullups", "pull_up/default"},
        null,
        null,
        null,
        {"grandpa", "sugar", "sugar/default"},
        null,
        null,
        {"cat", "cat_butterfly", "butterfly/default"},
        null,
        null,
        {"grandma", "clew", "clew/default"},
        null,
        null,
        {"grandpa", "sausage", "sausage/default"},
        null,
        {"pig", "pig_football", "football/default"},
        null,
    };
    /**
     * owner.host is the arena that every branch acts on.
     */
    public final ArenaFactory owner;
    /**
     * Chooses the branch in invoke and, for ids that reach the lookup, the SCENES row.
     */
    public final int id;

    public ScriptFollowUp(ArenaFactory owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke(Object loaded) {
        VillageArena arena = owner.host;
        // The cat is cancelled before SwingScript starts on it, so the swings take over from
        // whatever it was doing.
        if (id == 29) {
            Cat cat = arena.getCat();
            cat.safeCancel();
            ArenaActor.startAt(cat, new SwingScript());
            return null;
        }
        if (id == 19) {
            // The cat faces the dog, which chases it off two seconds later.
            Cat cat = arena.getCat();
            Dog dog = arena.getDog();
            cat.safeCancel();
            dog.safeCancel();
            cat.onLoaded();
            cat.runScript(new CatChaseScript(dog), null);
            ArenaActor.startAt(dog, new DogChaseScript(cat));
            return null;
        }
        // Grandpa is cancelled and then starts the exercise scene, built with 0.
        if (id == 13) {
            Grandpa grandpa = arena.getGrandpa();
            grandpa.safeCancel();
            ArenaActor.startAt(grandpa, new GrandpaExerciseScene(0));
            return null;
        }
        if (id == 14) {
            // Grandma takes her can, whose action plays the can's sound; then she pours and the
            // water spills.
            Grandma grandma = arena.getGrandma();
            grandma.safeCancel();
            grandma.runScript(new SpineAnimationAction(new WateringCanObject()), part -> {
                grandma.runScript(new WaterCommand(), null);
                return Unit.INSTANCE;
            });
            return null;
        }
        // These five ids go to startScene and return before the SCENES lookup below.
        if (id == 6 || id == 12 || id == 22 || id == 26 || id == 28) {
            startScene(arena);
            return null;
        }
        if (id == 1) {
            // The UFO's flight is a sputnik's glide across the sky.
            ArenaActor ufo = arena.getUfo();
            ufo.safeCancel();
            ArenaActor.startAt(ufo, new PresetScript(new SputnikHost(ufo)));
            return null;
        }
        // Id 2 gives the row {"ufo", "ufo_cow", "abduct/cow"}, so the UFO plays "abduct/cow".
        String[] scene = SCENES[id];
        Actor actor = actorFor(arena, scene[0]);
        actor.safeCancel();
        // The command is kept in a variable so that id 0 can set its onFinish once it has been
        // started.
        Command command = SceneAction.scene(actor, scene[2]);
        ArenaActor.startAt(actor, command);
        if (scene[2].startsWith("abduct/")) {
            // The UFO's beam lights what it takes as it comes on, and leaves it as it goes off.
            Actor caught = actorFor(arena, scene[2].substring(7));
            ArenaOwner beam = new ArenaOwner(arena, caught);
            caught.safeCancel();
            // The caught actor is cancelled first. The "start" action runs on it with a callback
            // that queues the "end" action on the same beam.
            caught.runScript(new SpineAnimationAction(beam, "start", 1), part -> {
                caught.runScript(new SpineAnimationAction(beam, "end", 1), null);
                return Unit.INSTANCE;
            });
        }
        if (id == 0) {
            // Once santa has played his scene, his gift comes down.
            command.setOnFinish(() -> {
                // Each finish makes a new GiftActor and runs its spawn before its spine load is
                // asked for.
                GiftActor gift = new GiftActor(arena);
                gift.runScript(new ArenaSpawn(gift), null);
                // Santa's gift command is queued only in the spine-load callback, once the gift
                // has loaded.
                gift.requestSpineLoad(ready -> {
                    actor.runScript(new GiftCommand(gift), null);
                    return null;
                });
                return Unit.INSTANCE;
            });
        }
        // For id 3, grandma's bike, the cat is cancelled and starts the same "bike/default" scene.
        if (id == 3 || id == 12) {
            Actor partner = id == 12 ? arena.getGrandma() : arena.getCat();
            partner.safeCancel();
            ArenaActor.startAt(partner, SceneAction.scene(partner, scene[2]));
        }
        return null;
    }

    /**
     * Maps a row's name to the arena's actor. Any other name, "santa" included, gives arena.santa.
     */
    private static Actor actorFor(VillageArena arena, String name) {
        switch (name) {
            case "grandpa":
                return arena.getGrandpa();
            case "grandma":
                return arena.getGrandma();
            case "dog":
                return arena.getDog();
            case "cat":
                return arena.getCat();
            case "horse":
                return arena.getHorse();
            case "cow":
                return arena.getCow();
            case "pig":
                return arena.getPig();
            case "ufo":
                return arena.getUfo();
            default:
                return arena.santa;
        }
    }

    /**
     * The scenes that ids 6 (the UFO takes the dog), 12 (grandpa and grandma play badminton),
     * 22 (the cat and the dog play with their tails), 26 (grandpa feeds the dog a sausage) and 28 (the pig's football match) start.
     */
    private void startScene(VillageArena arena) {
        // Every case cancels its lead actor before starting its scene on it.
        switch (id) {
            case 6:
                // The scenario gets the UFO and the dog and is started right away.
                new AbductionScenario(arena.getUfo(), arena.getDog()).start();
                return;
            case 12: {
                Grandpa grandpa = arena.getGrandpa();
                grandpa.safeCancel();
                // The scene gets a new ScriptContext on this arena and the DEFAULT placement
                // before grandpa starts it.
                BadmintonScene badminton = new BadmintonScene("badminton", new ScriptContext(arena));
                badminton.placementType = PlacementType.DEFAULT;
                ArenaActor.startAt(grandpa, badminton);
                return;
            }
            case 22: {
                Cat cat = arena.getCat();
                cat.safeCancel();
                arena.getDog().safeCancel();
                PetScene play = new PetScene("play", new ScriptContext(arena));
                ArenaActor.startAt(cat, play);
                // The dog is held in the play until it has ended.
                arena.getDog().runScript(new ReleaseCommand(play), null);
                return;
            }
            case 26: {
                Grandpa grandpa = arena.getGrandpa();
                grandpa.safeCancel();
                grandpa.onLoaded();
                // Grandpa and the dog get the feeding's tag as their activity before the action
                // plays, so both carry the same activity.
                FeedingActivity feeding = new GrandpaFeeding(grandpa, arena.getDog(), PlacementType.BACKYARD);
                grandpa.setActivity(feeding.tag);
                arena.getDog().setActivity(feeding.tag);
                // play runs the action's steps as grandpa's script and ends them with its finish.
                ScriptBase.play(new GrandpaAction(new GoArgs(feeding)), grandpa);
                return;
            }
            // Only id 28 reaches here, since startScene is called for just the five ids checked in
            // invoke.
            default: {
                Pig pig = arena.getPig();
                pig.safeCancel();
                // The pig is cancelled and onLoaded is called on it before the football scene
                // runs.
                pig.onLoaded();
                pig.runScript(new FootballScene("football"), null);
            }
        }
    }
}
