/*
 * Builds one step of a pet or badminton scene by adding child animation tasks when runStep is
 * called. The constructor used fixes the phase (0, 1 or 2) and stores the scene and a payload.
 * Phase 0 plays a tail animation named by a string on both the dog and the cat. Phase 1 plays one
 * shuttle exchange between the two players and may send the watching dog's script a new path.
 * Phase 2 plays the start animation on both players, and doFinish logs only for phase 2.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import rs.core.MpLoggerKt;

public final class BadmintonStepTask extends StepTask {

    @Override
    public final void runStep() {
        switch (phase) {
            case 0: {
                String kind = (String) payload;
                String catPath = Strings.concat("cat/tail/", kind);
                String dogPath = Strings.concat("dog/tail/", kind);
                PetScene t = (PetScene) owner;
                this.addChild(new PlayAnimationTask(t.getDog(), dogPath));
                this.addChild(new PlayAnimationTask((Cat) t.getActor(), catPath));
                return;
            }
            case 1: {
                RotationTarget hittingPlayer = (RotationTarget) payload;

                BadmintonScene scene = (BadmintonScene) owner;

                // The receiver is whoever is not hitting: when the hitter equals the actor,
                // grandma receives; otherwise the actor, cast to Grandpa, receives.
                RotationTarget receivingPlayer = Intrinsics.areEqual(hittingPlayer, scene.getActor())
                        ? scene.getGrandmaPlayer()
                        : (Grandpa) scene.getActor();

                this.addChild(new PlayAnimationTask(hittingPlayer, "badminton/hit_high"));
                this.addChild(new PlayAnimationTask(receivingPlayer, "badminton/prepare_high"));

                // The shuttle path names follow the same test, so a hit from the actor uses
                // high/from_pa then high/to_ma, and any other hitter uses high/from_ma then
                // high/to_pa.
                Pair names =
                        hittingPlayer.equals(scene.getActor())
                                ? new Pair("high/from_pa", "high/to_ma")
                                : new Pair("high/from_ma", "high/to_pa");


                ChainedTaskGroup chain = new ChainedTaskGroup(
                        scene.getShuttleLayer(),
                        (String) names.getFirst(),
                        (String) names.getSecond()
                );
                chain.blocking = true;
                this.addChild(chain);

                RenderPart script = scene.getWatchingDog().getScript();
                BadmintonScript loop = (script instanceof BadmintonScript) ? (BadmintonScript) script : null;
                if (loop != null) {
                    // A script that is not running yields undef, so the dog only gets a new
                    // command while its running script is in the state named loop.
                    String action = loop.running ? loop.getAnimationState().name : "undef";
                    if (action.equals("loop")) {

                        // Alternates between a random loop and the fixed loop back.
                        String path;
                        if (loop.alternate) {
                            path = (String) ArrayUtils.pickOne(BadmintonScene.FRAME_PATHS);
                        } else {
                            path = "grandpa/badminton/loop_back_1";
                        }
                        Command.execute(loop, path, 6);

                        loop.alternate = !loop.alternate;
                    }
                }
                return;
            }
            default: {
                BadmintonScene scene = (BadmintonScene) owner;
                String path = (String) payload;

                this.addChild(new PlayAnimationTask((Grandpa) scene.getActor(), path));
                this.addChild(new PlayAnimationTask(scene.getGrandmaPlayer(), path));
                return;
            }
        }
    }

    /**
     * Holds a String tail kind for phase 0, the hitting RotationTarget for phase 1 and the fixed
     * path badminton/start for phase 2; runStep casts it according to phase.
     */
    public final Object payload;


    public BadmintonStepTask(PetScene scene, String kind) {
        super();
        this.phase = 0;

        this.owner = scene;
        this.payload = kind;
    }

    public BadmintonStepTask(BadmintonScene scene, RotationTarget target) {
        super();
        this.phase = 1;

        this.owner = scene;
        this.payload = target;

        MpLoggerKt.log("player half loop");
    }

    @Override
    public void doFinish() {
        switch (this.phase) {
            case 2: {
                MpLoggerKt.log("playTogether.doFinish()");
                break;
            }
            default: {
                break;
            }
        }
    }

    public final int phase;
    public final SceneOwner owner;

    public BadmintonStepTask(BadmintonScene scene) {
        super();
        this.phase = 2;

        this.owner = scene;
        this.payload = "badminton/start";
    }


}
