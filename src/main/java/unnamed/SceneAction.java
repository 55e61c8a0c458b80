/*
 * invoke ignores what was loaded and picks an actor and a scene name by id from the host arena.
 * Ids 0, 2, 3, 5 and 8 map to named scenes, and every other id takes the dog branch. The chosen
 * actor's current script is cancelled, scene() builds the scene script, and ArenaActor.startAt
 * starts it.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Scenes of one actor that a village command starts once it is loaded, by id: the actor plays
 * the scene's animation, or the dog runs its kennel (15) or bone (18) script.
 */
public final class SceneAction implements SingleArgCallback {
    public final ArenaFactory owner;
    public final int id;

    public SceneAction(ArenaFactory owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke(Object loaded) {
        VillageArena arena = owner.host;
        Actor actor;
        String name;
        // For example, id 3 picks the pig and "pig_off_curtain", whose animation is
        // "pig_off_curtain/default".
        switch (id) {
            case 0:
                actor = arena.getGrandma();
                name = "grandma_cat_play";
                break;
            case 2:
                actor = arena.getCat();
                name = "cat_under_snow";
                break;
            case 3:
                actor = arena.getPig();
                name = "pig_off_curtain";
                break;
            case 5:
                actor = arena.getGrandpa();
                name = "dog_play";
                break;
            case 8:
                actor = arena.getDog();
                name = "dog_under_snow";
                break;
            // Every id not listed above lands here, not only 15 and 18; id 7, for instance, gets
            // the bone script.
            default:
                // 15: the dog lies down in its kennel, or comes out of it when it lies there; 18:
                // it plays with its bone.
                arena.getDog().safeCancel();
                ArenaActor.startAt(arena.getDog(), id != 15 ? new DogBoneScript()
                        : arena.getDog().isOnTrack ? new KennelExitCommand() : new KennelCommand());
                return null;
        }
        actor.safeCancel();
        // The dog and grandpa get their own script types through scene(); any other actor gets an
        // ArenaScript with the name and its animation. For id 5, grandpa gets a GrandpaScript on
        // "dog_play/default".
        Command scene = actor instanceof Dog || actor instanceof Grandpa ? scene(actor, name + "/default") : new ArenaScript(name, name + "/default");
        if (id == 5) {
            // Grandpa plays with the dog in front of spot 8.
            Command place = new PlaceScript(this);
            // The scene is added to the PlaceScript, which is then started in its place.
            place.add(scene, null);
            scene = place;
        }
        ArenaActor.startAt(actor, scene);
        if (id == 5) {
            // The dog stays with him while he plays, and is let go if his play is cut short.
            arena.getDog().safeCancel();
            arena.getDog().runScript(new LinkedScript(scene), null);
        }
        return null;
    }

    /**
     * The script that plays a scene's animation once on the actor: the dog's makes the sounds its
     * events name, grandpa's is his own, and any other actor's stops at the animation's end.
     */
    public static Command scene(Actor actor, String animationName) {
        if (actor instanceof Dog) {
            return new DogSoundScript(animationName);
        }
        if (actor instanceof Grandpa) {
            return new GrandpaScript(animationName, false);
        }
        return new StopOnEndCommand(animationName);
    }
}
