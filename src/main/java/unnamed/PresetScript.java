/*
 * Implements an ActorScript whose behaviour depends on kind, which is chosen by the constructor
 * used. Each constructor also stores the matching action object in payload and passes a script
 * name to the superclass. execute, release, getEnterTarget and playIdleSequence each switch on
 * kind and cast payload back to that kind's type. Some kinds call finish() themselves right after
 * queuing their commands; others stay running until something else ends them.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PresetScript extends ActorScript {
    public final Object payload;
    // Selects which of the bundled scripts this instance runs
    public final int kind;

    public PresetScript(SnowAngels snowAngelsAction) {
        super("snow_angels");
        this.kind = 0;
        this.payload = snowAngelsAction;
    }

    public PresetScript(DirectedShow directorShowAction) {
        // This kind takes its script name from the show instead of using a fixed string.
        super(directorShowAction.getName());
        this.kind = 1;
        this.payload = directorShowAction;
    }

    public PresetScript(EnterTarget targetAction) {
        super("enter_target");
        this.kind = 2;
        this.payload = targetAction;
    }

    public PresetScript(SequenceScript sequenceAction) {
        super("block");
        this.kind = 3;
        this.payload = sequenceAction;
    }

    public PresetScript() {
        super("grandpa_yoga");
        this.kind = 4;
        // Only kind 4 builds its own payload: a Lazy wrapping a ScriptLambda that refers back to
        // this script.
        this.payload = LazyKt.lazy(new ScriptLambda(this, 29));
    }

    public PresetScript(ManureSource manureAction) {
        super("manure");
        this.kind = 5;
        this.payload = manureAction;
    }

    public PresetScript(SputnikHost landingAction) {
        super("sputnik");
        this.kind = 6;
        this.payload = landingAction;
    }

    public PresetScript(Snowman snowmanDestroyAction) {
        super("snowman_destroy");
        this.kind = 7;
        this.payload = snowmanDestroyAction;
    }

    @Override
    public EnterTarget getEnterTarget() {
        // Only kind 4 supplies its own target, read from the Lazy payload; every other kind defers
        // to the superclass.
        switch (this.kind) {
            case 4:
                // The Lazy runs its ScriptLambda on the first access and returns the cached target
                // on later calls.
                return (EnterTarget) ((Lazy) this.payload).getValue();
            default:
                return super.getEnterTarget();
        }
    }

    @Override
    public void execute() {
        switch (this.kind) {
            case 0:
                // Shows the character's imprint facing the stored direction and queues a start
                // animation; this kind does not finish here.
                SnowAngels snowAngels = (SnowAngels) this.payload;
                LandscapeMan man = snowAngels.character;
                man.imprint.setVisible(true);
                man.imprint.setDirection(DirectionUtil.toDirection(snowAngels.direction));
                Command.addAnimation(this, "start", 6);
                return;
            case 1:
                // The listener is added to onFinish before start() so that the finish event is not
                // missed, and the show keeps a reference back to this script.
                ScriptListener listener = new ScriptListener(this, 28);
                DirectedShow show = (DirectedShow) this.payload;
                show.onFinish.add(listener);
                show.script = this;
                show.start();
                return;
            case 2:
                EnterTarget target = (EnterTarget) this.payload;
                // Binds the target to this arena, attaches the script it creates as a child that
                // shares this script's owner, and then finishes at once. A null script still
                // finishes.
                target.bind((yo.lib.mp.gl.landscape.arena.ArenaActor) getArena());
                RenderPart script = target.createScript();
                if (script != null) {
                    ActorScript child = (ActorScript) script;
                    child.owner = owner;
                    attachChild(child, null);
                }
                finish();
                return;
            case 3:
                // A sequence does nothing on execute; it is only stopped in release.
                return;
            case 4:
                Command.addAnimation(this, "fitness/lotos_face_start", 6);
                return;
            case 5:
                ManureSource manureSource = (ManureSource) this.payload;
                Spawner.spawn(manureSource, 3, ManureSource.manureParams, false, false, 0.0f, 0.0f, 124);
                // Queues the start and end animations after spawning, then finishes without
                // waiting for them.
                Command.addAnimation(this, "start", 6);
                Command.addAnimation(this, "end", 6);
                finish();
                return;
            case 6:
                SputnikHost sputnikHost = (SputnikHost) this.payload;
                // Resets the sputnik, picks a random direction of 1 or 2, and adds it to the
                // landscape container. Depth comes from zRange and height from yRange, and the
                // height is unprojected at the arena's depth. The horizontal position comes from
                // projectX for the arena's direction.
                sputnikHost.getSputnik().reset();
                sputnikHost.getSputnik().setDirection(AppEnvironment.random.nextBoolean() ? 1 : 2);
                getContext().getLandscape().view.getContainer().addChild(sputnikHost.getSputnik());
                ProjectorCore projector = getArena().requireProjector();
                sputnikHost.getSputnik().setWorldZ(SputnikHost.zRange.pick());
                float y = SputnikHost.yRange.pick();
                getArena().setWorldY(projector.unprojectY(y, getArena().getWorldZ()));
                getArena().setWorldX(yo.lib.mp.gl.landscape.arena.ArenaActor.projectX((yo.lib.mp.gl.landscape.arena.ArenaActor) getArena(), DirectionUtil.toDirection(getArena().getDirection()), 2));
                MotionCommand glide = new GlideCommand(0.2f, 2);
                float sign = MathHelper.directionSign(getArena().getDirection());
                // The direction sign gives the x component, and the y component is the sine of a
                // small angle converted from degrees to radians. An angle of 2 gives y ≈ 0.0349,
                // and after normalizing the vector is about (0.9994, 0.0349).
                Vector3 vector = new Vector3(sign, (float) Math.sin(RandomMath.randomBetween(-2.0f, 2.0f, Float.NaN) * 3.1415927f / 180.0f), 0.0f);
                vector.normalize();
                glide.vector = vector;
                add(glide, null);
                // The wait after the glide keeps this script running; this kind never calls
                // finish() here.
                add(new WaitCommand(), null);
                return;
            case 7:
                // The destroy animation is queued first, then a task tied to the snowman and this
                // script is scheduled.
                Command.addAnimation(this, "destroy", 6);
                Snowman snowman = (Snowman) this.payload;

                scheduleTask(new ScriptTask(23, snowman, this));
                return;
            default:
                return;
        }
    }

    @Override
    public void release() {
        // Only kinds 1, 3 and 5 release anything; every other kind has nothing to clean up.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
                break;
            case 1:
                DirectedShow show = (DirectedShow) this.payload;
                // The isDisposed check stops a show from being disposed twice.
                if (!show.isDisposed) {
                    show.dispose();
                }
                break;
            case 3:
                SequenceScript sequence = (SequenceScript) this.payload;
                // A sequence is stopped only while it is still running.
                if (!sequence.isFinished()) sequence.stop();
                break;
            case 5:
                ((DisposableActor) getArena()).dispose();
                break;
            default:
                break;
        }
    }

    @Override
    public void playIdleSequence() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            default:
                // Every kind other than 4 uses the superclass idle behaviour.
                super.playIdleSequence();
                return;
            case 4:
                // Repeat counts are drawn at random. The whole idle chain is queued and then the
                // script completes.
                int idleCount = AppEnvironment.random.nextIntBetween(4, 8);
                for (int i = 0; i < idleCount; i++) {
                    Command.addAnimation(this, "fitness/lotos_face_idle", 4);
                }
                // The levitation start plays once, then the loop of default frames, then the
                // levitation end and the finish pose.
                Command.addAnimation(this, "fitness/lotos_face_levetation/start", 6);
                int levitationCount = AppEnvironment.random.nextIntBetween(2, 5);
                for (int i = 0; i < levitationCount; i++) {
                    Command.addAnimation(this, "fitness/lotos_face_levetation/default", 6);
                }
                Command.addAnimation(this, "fitness/lotos_face_levetation/end", 6);
                Command.addAnimation(this, "fitness/lotos_face_finish", 6);
                finish();
                return;
        }
    }

}
