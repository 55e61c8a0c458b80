package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A scene that an actor leads, run as its script: onInit sets it up, its parts then run one
 * after another, and each time none is left onTick runs (at least TICK_MS apart); onPause runs
 * when it ends. Other actors join it by walking to the actor's place.
 */
public class BaseScene extends Command implements SceneOwner {
    public static final long TICK_MS = 1000L;
    public static final float JOIN_DISTANCE = 273.0f;
    public boolean isInit;
    public final ScriptContext context;
    private final SlotState slotState = new SlotState();
    private final ArrayDeque<RenderPart> parts = new ArrayDeque<>();
    private final HashSet<PhysicalObject> arriving = new HashSet<>();
    private long sinceTickMs;

    public BaseScene(String name, ScriptContext context) {
        super(name);
        this.context = context;
    }

    public void onInit() {
    }

    public void onTick() {
    }

    public void onPause() {
    }

    public final ArenaActor getArena() {
        return (ArenaActor) getActor();
    }

    public final String getCharacterName() {
        return name;
    }

    public final SlotState getSlotState() {
        return slotState;
    }

    /**
     * Queues a part of the scene; the callback, when given, gets it once it has ended.
     */
    public final void addPart(RenderPart part, SingleArgCallback onFinish) {
        if (onFinish != null) {
            part.finishCallbacks.add(() -> {
                onFinish.invoke(part);
                return kotlin.Unit.INSTANCE;
            });
        }
        parts.add(part);
    }

    public final void addPart(SingleArgCallback callback, SingleArgCallback onFinish) {
        addPart(new CallbackStep(callback), onFinish);
    }

    /**
     * Calls the callback with the scene at once.
     */
    public final void startCallback(SingleArgCallback callback) {
        callback.invoke(this);
    }

    /**
     * Whether the actor is still on its way to the scene.
     */
    public final boolean hasArrived(PhysicalObject actor) {
        return arriving.contains(actor);
    }

    /**
     * Where an actor that joins the scene stands: JOIN_DISTANCE before the scene's actor, on the
     * side it comes from.
     */
    public float getJoinX(PhysicalObject actor) {
        float side = Math.signum(actor.getWorldX() - getArena().getWorldX());
        return getArena().getWorldX() + (side == 0.0f ? 1.0f : side) * JOIN_DISTANCE;
    }

    /**
     * The actor, shown where it stands, walks to its place in the scene (getJoinX) and faces
     * the scene's actor; then the callback gets the actor. The walk bears the scene's name.
     */
    public static void runAction(BaseScene scene, Actor actor, SingleArgCallback onArrival) {
        scene.arriving.add(actor);
        ArenaActor leader = scene.getArena();
        WalkRequest walk = new WalkPart(0, '\u0000');
        walk.name = scene.name;
        walk.targetX = scene.getJoinX(actor);
        actor.safeCancel();
        actor.onLoaded();
        actor.runScript(walk, part -> {
            scene.arriving.remove(actor);
            actor.setDirection(leader.getWorldX() > actor.getWorldX() ? 2 : 1);
            onArrival.invoke(actor);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void execute() {
        onInit();
        isInit = true;
    }

    @Override
    public void update(long delta) {
        RenderPart part = parts.peek();
        if (part != null) {
            if (!part.started) {
                if (part.getOwner() == null) {
                    part.setOwner(getActor());
                }
                part.parent = this;
                part.start();
            }
            part.tick(delta);
            if (part.isFinished()) {
                parts.poll();
            }
            return;
        }
        sinceTickMs += delta;
        if (sinceTickMs >= TICK_MS) {
            sinceTickMs = 0;
            onTick();
        }
    }

    @Override
    public RenderPart currentScript() {
        RenderPart part = parts.peek();
        return part != null && part.started ? part : this;
    }

    @Override
    public void detach() {
        RenderPart part = parts.peek();
        if (part != null) {
            part.stop();
        }
        parts.clear();
        onPause();
    }
}
