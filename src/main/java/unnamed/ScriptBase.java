/*
 * play sets the actor as the script's owner, starts the script and lets run queue its steps. It
 * then hands a copy of those steps to the actor, wrapped by SequenceScript.block, with finish as
 * the end callback. Scenes are kept per partner in a weak map, so scripts that share a partner
 * share one Scene.
 */
package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * An activity of an actor with its partner (the environment actor). play runs it: start, then
 * run queues its steps, which play as the actor's script, and finish runs at their end.
 */
public class ScriptBase extends Command {
    /**
     * Keyed weakly by the partner actor, so an entry lasts only as long as that actor is
     * referenced elsewhere.
     */
    private static final WeakHashMap<PhysicalObject, Scene> SCENES = new WeakHashMap<>();

    public ScriptBase(String name) {
        super(name);
    }

    public void run() {
    }

    /**
     * Allows every tag; subclasses can override it.
     */
    public boolean isActivityAllowed(String tag) {
        return true;
    }

    /**
     * The partner the actor does the activity with: grandpa's partner, else grandma.
     */
    public final GroundActor getEnvironmentActor() {
        PhysicalObject owner = getOwner();
        // Only a Grandpa with a partner set takes this branch; any other owner must be an
        // ArenaActor, or the cast below throws.
        if (owner instanceof Grandpa && ((Grandpa) owner).partner != null) {
            return ((Grandpa) owner).partner;
        }
        return ((ArenaActor) owner).landscapeContext.getGrandma();
    }

    /**
     * The place of the activity, shared by all activities with the same partner.
     */
    public final Scene getScene() {
        // computeIfAbsent makes the Scene on the first call for a partner and returns that same
        // Scene after.
        return SCENES.computeIfAbsent(getEnvironmentActor(), key -> new Scene());
    }

    /**
     * Whether an animation plays on the actor's track.
     */
    public final boolean hasTrack(int track) {
        SpineTrackEntry entry = ((ArenaActor) getOwner()).getTrackEntry(track);
        // An empty track, a disposed entry or a completed entry all count as not playing.
        return entry != null && !entry.isDisposed() && !entry.isComplete();
    }

    /**
     * Queues the request as a step through add, like any other step of run.
     */
    public final void playAnimation(AnimationRequest request, Object unused) {
        add(request, null);
    }

    /**
     * Plays the script on the actor.
     */
    public static void play(ScriptBase script, Actor actor) {
        script.setOwner(actor);
        script.start();
        script.run();
        // run must have queued every step before this line, because only the steps present now are
        // copied into the sequence.
        actor.runScript(SequenceScript.block(new SequenceScript(new ArrayList<>(script.steps), script::finish)), null);
    }

    /**
     * The place of an activity: owner holds the actor that has claimed it.
     */
    public static final class Scene {
        /**
         * The field is final, so a claim changes this part's owner and never replaces the part.
         */
        public final RenderPart owner = new RenderPart();
    }
}
