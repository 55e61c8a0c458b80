/*
 * Scripts a ufo-and-dog abduction scene by filling Command objects with steps. buildEnterSequence
 * and buildFlySequence interleave SyncStep markers with animations whose paths come from
 * buildAssetPath, then append fly, move, delay and ScenarioCallback steps. onActivate sets
 * isDaytime and variant from AppEnvironment.daytime, and these decide the fly sequence's branch
 * and the fly offset's direction. It must run before the build methods, or they use the defaults
 * (variant 2, isDaytime false). onDeactivate undoes the dog's scene setup by detaching it from
 * ground and clearing its tags, mouth skeleton and attachment.
 */
package unnamed;

import rs.core.MpLogger;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class AbductionScenario extends ArenaScenario {
    public static final Point2D ORIGIN;

    static {
        new Point2D(-902.0f, 1622.0f);
        ORIGIN = new Point2D(0.0f, 0.0f);
    }

    public final Dog actor;

    /**
     * Value used when it is not daytime; onActivate sets 1 for daytime.
     */
    public int variant = 2;
    public boolean isDaytime;

    public boolean isEnabled;

    public AbductionScenario(Ufo ufo, Dog dog) {
        super(ufo, dog);
        actor = dog;
    }

    /**
     * Maps the actor to an asset directory and joins it with str using a slash: a Ufo uses
     * abduction/dog and a Dog uses scene/abduction. Any other actor is reported through
     * Preconditions.failState and null is returned, so callers must pass one of these two types.
     */
    public static String buildAssetPath(ArenaActor arenaActor, String str) {
        String actorDirectory;
        if (arenaActor instanceof Ufo) {
            actorDirectory = "abduction/dog";
        } else if (arenaActor instanceof Dog) {
            actorDirectory = "scene/abduction";
        } else {
            Preconditions.failState(Strings.concat("Unexpected actor ", arenaActor.getName()));
            return null;
        }
        return TextJoin.join(actorDirectory, "/", str);
    }

    @Override
    public void onActivate() {
        DaytimeState daytime = AppEnvironment.daytime;
        this.isDaytime = daytime.isDaytime();
        // Passed to MathHelper.directionSign in buildEnterSequence to set the x component of the
        // fly offset.
        this.variant = daytime.isDaytime() ? 1 : 2;
    }

    @Override
    public void onDeactivate() {
        // Guarded so deactivation still goes through when the dog is no longer a child of ground.
        if (ground.hasChild(actor)) {
            ground.removeChild(actor);
        }
        actor.tags = new String[0];
        actor.spineObject.removeSkeletonFromSlot("mouth");
        actor.attachment.removeFromParent();
    }

    @Override
    public void buildEnterSequence(Command command) {
        // Only an EnterScript is accepted; anything else goes to Preconditions.failArgument and
        // nothing is added.
        if (!(command instanceof EnterScript)) {
            Preconditions.failArgument("Failed requirement.");
            return;
        }
        ArenaActor actor = (ArenaActor) command.getActor();
        command.add(new SyncStep(), null);
        Command.addAnimation(command, buildAssetPath(actor, "down"), 6);
        command.add(new SyncStep(), null);
        Command.addAnimation(command, buildAssetPath(actor, "idle_free"), 6);
        command.add(new SyncStep(), null);
        // Direction 2 selects the start clip; any other direction uses start_right.
        Command.addAnimation(command, buildAssetPath(actor, this.actor.getDirection() == 2 ? "start" : "start_right"), 6);
        command.add(new SyncStep(), null);
        Command.addAnimation(command, buildAssetPath(actor, "idle_up"), 6);
        command.add(new SyncStep(), null);
        Command.addAnimation(command, buildAssetPath(actor, "end"), 6);
        command.add(new SyncStep(), null);
        ActorStep flyStep = new FlyStep(0.2f, 0);
        flyStep.animationName = "fly/default_dog";
        flyStep.offset = new FloatVector(MathHelper.directionSign(variant), 0.0f, 0.0f);
        // The fly step carries callback 0, and callbacks 23 and 24 are queued after it as the last
        // actions.
        command.add(flyStep, new ScenarioCallback(this, 0));
        command.addAction(new ScenarioCallback(this, 23));
        command.addAction(new ScenarioCallback(this, 24));
    }

    @Override
    public void buildFlySequence(Command command) {
        if (!(command instanceof FlyScript)) {
            Preconditions.failArgument("Failed requirement.");
            return;
        }
        ArenaActor actor = (ArenaActor) command.getActor();
        command.add(new SyncStep(), null);
        Command.addAnimation(command, buildAssetPath(actor, "down"), 6);
        command.add(new SyncStep(), null);
        Command.addAnimation(command, buildAssetPath(actor, "idle_free"), 6);
        command.add(new SyncStep(), null);
        Command.addAnimation(command, buildAssetPath(actor, "start_1"), 6);
        // Callback 1 fires between start_1 and start_2, with no SyncStep between them.
        command.addAction(new ScenarioCallback(this, 1));
        Command.addAnimation(command, buildAssetPath(actor, "start_2"), 6);
        command.add(new SyncStep(), null);
        Command.addAnimation(command, buildAssetPath(actor, "idle_up"), 6);
        command.add(new SyncStep(), null);
        Command.addAnimation(command, buildAssetPath(actor, "end"), 6);
        command.add(new SyncStep(), null);
        AnimationStep flyAnimation = new NamedAnimationStep(buildAssetPath(actor, "fly_1"), 2);
        flyAnimation.setOnFinish(new ScenarioLambda(this, 10));
        command.add(flyAnimation, null);
        // In daytime the command moves to the attachment's global position and runs lambda 12;
        // otherwise callback 25 runs. Both branches then wait 5000 when MpLogger's getRd() is
        // true, and 60000 otherwise.
        if (isDaytime) {
            TimedScript flyScript = (FlyScript) command;
            flyScript.add(new MoveToStep(this.actor.attachment.getGlobalPosition(null)), null);
            flyScript.addAction(new ScriptLambda(12, this, flyScript));
            flyScript.addDelay(MpLogger.INSTANCE.getRd() ? 5000L : 60000L);
        } else {
            command.addAction(new ScenarioCallback(this, 25));
            FlyScript flyScript = (FlyScript) command;
            flyScript.addDelay(MpLogger.INSTANCE.getRd() ? 5000L : 60000L);
        }
        // Callback 26 runs after the wait in both branches.
        command.addAction(new ScenarioCallback(this, 26));
    }
}
