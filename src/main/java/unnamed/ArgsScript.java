/*
 * Runs a paired activity chosen by scriptId. It names the animation, loops it on the partner, and
 * adds one child step for the actor; the end of that step finishes the whole part. Snow angels
 * also spawn a hidden imprint at the partner's place and give the partner a preset script. Skating
 * and snowballs use a task whose host is the activity's script, and patty cake uses a spine
 * animation action. On detach, both actors' activity is cleared.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The activity itself, by script id (1 skating, 2 patty cake, 3 photo, 5 snow angels,
 * 7 snowballs, 9 swings): the actor and its partner play its animation together, skating with
 * its sounds, snowballs with their hits and snow angels with the partner's imprint; the step ends
 * with the actor's.
 */
public final class ArgsScript extends RenderPart {
    public final int scriptId;
    public final ScriptBase action;
    public final Object args;

    public ArgsScript(int scriptId, ScriptBase action, Object args) {
        this.scriptId = scriptId;
        this.action = action;
        this.args = args;
    }

    public final String getActivityName() {
        // Any id not listed, including 9, maps to swings; e.g. id 5 gives snow_angels, so the
        // animation becomes snow_angels/default.
        switch (scriptId) {
            case 1:
                return "skates_pair";
            case 2:
                return "patty_cake";
            case 3:
                return "photo";
            case 5:
                return "snow_angels";
            case 7:
                return "play_snowballs";
            default:
                return "swings";
        }
    }

    @Override
    public void attach() {
        String animationName = getActivityName() + "/default";
        GroundActor partner = action.getEnvironmentActor();
        // The partner loops the same animation that the actor's step plays.
        GroundActor.playLoop$default(partner, animationName, false, 0);
        if (scriptId == 5) {
            // The partner's snow angel leaves its imprint where it lies.
            VillageArena village = ((ArenaActor) partner).landscapeContext;
            // The imprint starts hidden, and its place is fixed at the partner's ground position
            // at this moment.
            ArenaActor imprint = new ArenaActor(village);
            imprint.setName("snow_angel");
            imprint.setVisible(false);
            imprint.setWorldPositionXZ(new Vector2(partner.getWorldX(), partner.getWorldZ()));
            village.getContainer().addChild(imprint);
            partner.runScript(new PresetScript(new SnowAngels(new LandscapeMan(imprint), partner.getDirection())), null);
        }
        // Each branch adds exactly one child and returns; update relies on this when it reads
        // children.get(0).
        if (scriptId == 1 || scriptId == 7) {
            ActionTask task = scriptId == 1 ? new LandscapeActionTask(new SkatingSounds(), animationName)
                    : new LandscapeActionTask(new SnowballScript(((ArenaActor) getOwner()).landscapeContext), animationName);
            // Its sounds and hits go through the activity's own script.
            task.host = action;
            addChild(task);
            return;
        }
        if (scriptId == 2) {
            // Each clap of patty cake sounds.
            addChild(new SpineAnimationAction(animationName, false, new GroundObject((ArenaActor) getOwner())));
            return;
        }
        // Other ids, such as photo and swings, play the animation as a plain step.
        addChild(new AnimationStep(animationName));
    }

    @Override
    public void update(long delta) {
        // Only the first child decides the end; attach must already have added it, or get(0)
        // throws.
        if (children.get(0).isFinished()) {
            finish();
        }
    }

    /**
     * Clears the activity of both the partner and the actor when the part is detached.
     */
    @Override
    public void detach() {
        ((ArenaActor) action.getEnvironmentActor()).setActivity(null);
        ((ArenaActor) getOwner()).setActivity(null);
    }
}
